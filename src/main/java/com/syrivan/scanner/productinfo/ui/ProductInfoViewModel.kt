/*
 * Holds the product page address for the fragment, built by the interactor from the SKU.
 */
package com.syrivan.scanner.productinfo.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrivan.scanner.productinfo.interactor.ProductInfoInteractor
import com.syrivan.shared.ui.BaseFragmentViewModel

class ProductInfoViewModel(private val interactor: ProductInfoInteractor) : BaseFragmentViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String> = _url

    /**
     * postValue delivers later on the main thread; each call replaces the address.
     */
    fun init(sku: String) = _url.postValue(interactor.createProductInfoUrl(sku))
}
