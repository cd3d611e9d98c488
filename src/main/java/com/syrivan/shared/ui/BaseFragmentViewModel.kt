/*
 * Holds the current navigation event and toolbar title as LiveData for a fragment to observe.
 * Events are set synchronously, and clearing them on pause keeps a stale event from being
 * delivered again when observers resume.
 */
package com.syrivan.shared.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import com.syrivan.shared.navigation.NavigationEvent
import com.syrivan.shared.navigation.SharedEvent

/**
 * Base view model used for handling [NavigationEvent]s and the toolbar title.
 */
abstract class BaseFragmentViewModel : ViewModel(), LifecycleObserver {
    protected val _event: MutableLiveData<NavigationEvent?> = MutableLiveData()
    val event: LiveData<NavigationEvent?>
        get() = _event

    private val _toolbarTitle = MutableLiveData<String>()
    val toolbarTitle: LiveData<String>
        get() = _toolbarTitle

    /**
     * Defaults to NavigateUp; subclasses may override it.
     */
    open fun onHomeButtonClicked() {
        postEvent(SharedEvent.NavigateUp)
    }

    fun setToolbarTitle(text: String) {
        _toolbarTitle.value = text
    }

    /**
     * Uses value rather than postValue, so it must be called on the main thread.
     */
    fun postEvent(navigationEvent: NavigationEvent) {
        _event.value = navigationEvent
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Don't leave old value pending for next resume
        _event.value = null
    }
}
