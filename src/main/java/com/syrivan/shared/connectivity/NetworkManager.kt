package com.syrivan.shared.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkRequest
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class NetworkManager(private val context: Context) {
    /**
     * Handle of the network last reported by onAvailable; once that network is losing or lost, the
     * handle of the active network that is left, or -1 if there is none.
     */
    private var networkId = 0L
    private val _isNetworkAvailable = MutableLiveData<Boolean>()
    fun isNetworkAvailable(): LiveData<Boolean> = _isNetworkAvailable

    init {
        setup()
    }

    /**
     * Requests a network manager, and retrieves the current network state
     */
    fun setup() {
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        // Posted asynchronously, so isNetworkAvailable.value stays null until the main thread
        // applies it.
        _isNetworkAvailable.postValue((connectivityManager?.activeNetwork != null))
        val request = NetworkRequest.Builder()
            .addTransportType(TRANSPORT_CELLULAR)
            .addTransportType(TRANSPORT_WIFI)
            .addCapability(NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager?.registerNetworkCallback(request, object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                setNetworkAvailable(true)
                // A newer network replaces the stored handle, so losing an older one is ignored
                // afterwards.
                networkId = network.getNetworkHandle()
            }

            override fun onLosing(network: Network, maxMsToLive: Int) {
                // Only the tracked network marks the state offline, unless another active network
                // is left; other networks going away leave availability unchanged.
                if (network.getNetworkHandle() == networkId) {
                    val remaining = connectivityManager?.activeNetwork?.takeIf { it != network }
                    setNetworkAvailable(remaining != null)
                    networkId = remaining?.getNetworkHandle() ?: -1
                }
            }

            override fun onLost(network: Network) {
                if (network.getNetworkHandle() == networkId) {
                    val remaining = connectivityManager?.activeNetwork?.takeIf { it != network }
                    setNetworkAvailable(remaining != null)
                    networkId = remaining?.getNetworkHandle() ?: -1
                }
            }

            override fun onUnavailable() {
                setNetworkAvailable(false)
            }
        })
    }

    /**
     * @param isAvailable Update the corresponding livedata variable
     */
    private fun setNetworkAvailable(isAvailable: Boolean) = _isNetworkAvailable.postValue(isAvailable)
}
