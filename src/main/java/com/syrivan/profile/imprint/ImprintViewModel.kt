/*
 * Loads the imprint's legal website data once per view model instance and exposes it to the
 * fragment as read-only LiveData.
 */
package com.syrivan.profile.imprint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrivan.profile.imprint.interactor.ImprintInteractor
import com.syrivan.repository.legal.model.LegalWebsiteData
import com.syrivan.shared.ui.BaseFragmentViewModel
import kotlinx.coroutines.launch

class ImprintViewModel(
    private val interactor: ImprintInteractor,
) : BaseFragmentViewModel() {
    private val _imprintData = MutableLiveData<LegalWebsiteData>()
    val imprintData: LiveData<LegalWebsiteData>
        get() = _imprintData

    init {
        // viewModelScope runs on the main thread, so value can be set directly, and the load is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            _imprintData.value = interactor.loadImprintData()
        }
    }
}
