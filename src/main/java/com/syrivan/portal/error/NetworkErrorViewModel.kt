/*
 * Observes network availability for the given lifecycle owner and posts
 * SharedEvent.NetworkReconnected each time it reports true. False values post nothing.
 */
package com.syrivan.portal.error

import androidx.lifecycle.LifecycleOwner
import com.syrivan.shared.connectivity.NetworkManager
import com.syrivan.shared.navigation.SharedEvent
import com.syrivan.shared.ui.BaseFragmentViewModel

class NetworkErrorViewModel(private val networkManager: NetworkManager) : BaseFragmentViewModel() {

    fun init(lifecycleOwner: LifecycleOwner) {
        networkManager.isNetworkAvailable().observe(lifecycleOwner, { isNetworkAvailable ->
            if (isNetworkAvailable) postEvent(SharedEvent.NetworkReconnected)
        })
    }
}
