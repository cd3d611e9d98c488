/*
 * Holds the registration page URL, localized once on creation, and emits a navigate-up event when
 * the fragment reports success.
 */
package com.syrivan.registration.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.syrivan.repository.links.WebSiteLinkProvider
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragmentViewModel

class RegistrationViewModel(
    websiteProvider: WebSiteLinkProvider
) : BaseFragmentViewModel() {

    private val _url = MutableLiveData("")
    val url: LiveData<String> get() = _url

    init {
        _url.postValue(websiteProvider.localizeUrl("https://syrivan-sales.force.com/SyrivanPlus/s/"))
    }


    fun onRegistrationFinished() {
        // Sent through the base class event stream, which the fragment observes and passes to its
        // router.
        postEvent(SharedEvent.NavigateUp)
    }
}
