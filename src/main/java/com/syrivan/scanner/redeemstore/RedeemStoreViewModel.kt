/*
 * Builds the redeem store address once, when the view model is constructed, and publishes it
 * through url for the fragment to load.
 */
package com.syrivan.scanner.redeemstore

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.shared.ui.BaseFragmentViewModel

class RedeemStoreViewModel(private val linkProvider: WebSiteLinkProvider) : BaseFragmentViewModel() {

    private val _url = MutableLiveData<String>()
    val url: LiveData<String>
        get() = _url

    init {
        initUrl()
    }

    private fun initUrl() {
        // the build flavor is compiled in as "prod"
        if ("prod" == "preprod") {
            // use hard coded url for preprod
            val preprodUrl = "https://idp-preprod.example/v1/sso/auth/realms/idm-apigw/protocol/openid-connect/auth?response_type=code&client_id=smart&redirect_uri=https://shop-preprod.example/en_gb/smart-loyalty-program/shop/product-overview.html#/smartshop"
            _url.postValue(preprodUrl)
        } else {
            // Either the provider result or its redeemStore field may be null; orEmpty then
            // appends nothing after redirect_uri= in QUERY.
            val redeemStoreLink = linkProvider.provideWebSiteData()?.redeemStore
            // postValue can be called from any thread. Because it runs from init, the value is
            // already set or pending when the fragment subscribes, and LiveData hands the fragment
            // the latest value.
            _url.postValue(
                Uri.Builder()
                    .encodedPath("https://idp.example/v1/sso/auth/realms/idm-apigw/protocol/openid-connect/auth")
                    .encodedQuery("$QUERY${redeemStoreLink.orEmpty()}")
                    .build()
                    .toString()
            )
        }
    }

    companion object {
        /**
         * The redirect target is appended through encodedQuery, so Uri.Builder passes the link
         * through without escaping it again.
         */
        private const val QUERY = "response_type=code&client_id=smart&redirect_uri="
    }
}
