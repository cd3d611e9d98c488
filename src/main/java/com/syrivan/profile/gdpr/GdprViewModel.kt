/*
 * Starts loading privacy data once when created and exposes it as read-only LiveData for the
 * fragment to render.
 */
package com.syrivan.profile.gdpr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.syrivan.profile.gdpr.interactor.GdprInteractor
import com.syrivan.repository.legal.model.LegalWebsiteData
import com.syrivan.shared.ui.BaseFragmentViewModel
import kotlinx.coroutines.launch

class GdprViewModel(private val interactor: GdprInteractor) : BaseFragmentViewModel() {

    private val _privacyData = MutableLiveData<LegalWebsiteData>()
    val privacyData: LiveData<LegalWebsiteData>
        get() = _privacyData

    init {
        // viewModelScope runs on the main dispatcher, so assigning value directly is allowed; a
        // null result is stored and ignored by the fragment.
        viewModelScope.launch {
            _privacyData.value = interactor.loadPrivacyData()
        }
    }
}
