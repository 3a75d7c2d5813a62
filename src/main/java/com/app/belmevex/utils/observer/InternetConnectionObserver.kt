/*
 * Reports as a LiveData<Boolean> whether the device has usable internet while it is observed.
 * onActive first posts a snapshot, true when the active network has any capabilities. It then
 * registers a NetworkCallback: the default-network callback on API 24 and up, otherwise one for
 * cellular, Wi-Fi or Ethernet. That callback posts true only when internet, validated and
 * not-suspended capabilities are all present, and false on loss. createNetworkCallback stores each
 * callback it builds for onInactive to unregister, so onActive must run first.
 */
package com.app.belmevex.utils.observer

import android.content.Context
import android.net.ConnectivityManager.NetworkCallback
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import com.app.belmevex.extension.connectivityManager

class InternetConnectionObserver(private val context: Context) : LiveData<Boolean>() {

    private val connectivityManager = context.connectivityManager()
    /**
     * The builder is kept and built anew on each registration for API levels below 24.
     */
    private val requestBuilder = NetworkRequest.Builder().apply {
        addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
        addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    /**
     * Assigned inside createNetworkCallback; reading it in onInactive before any onActive throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectivityManagerCallback: NetworkCallback

    companion object {
        /**
         * postValue hands the value to the main thread, since ConnectivityManager callbacks arrive
         * on another thread.
         */
        private fun InternetConnectionObserver.postConnectionState(isConnected: Boolean) {
            postValue(isConnected)
        }
    }

    private fun createNetworkCallback() =
        object : NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // All three are required; for example, a Wi-Fi network that has not passed
                // validation posts false.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) &&
                    networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED)
                ) {
                    postConnectionState(true)
                } else {
                    postConnectionState(false)
                }
            }

            override fun onLost(network: Network) {
                postConnectionState(false)
            }

        }.also { connectivityManagerCallback = it }

    private fun registerNetworkCallback() {
        connectivityManager.registerNetworkCallback(
            requestBuilder.build(),
            createNetworkCallback()
        )
    }

    private fun refreshConnectionState() {
        val connectivityManager = context.connectivityManager()
        val activeNetwork = connectivityManager.activeNetwork
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // Any non-null capabilities object counts as connected here; the callback's stricter check
        // then refines the value.
        val isConnected =
            networkCapabilities != null // TODO: Check if really Internet Connection Available
        postValue(isConnected)
    }

    override fun onActive() {
        super.onActive()

        // Posted before registering, so new observers get a value before the first callback
        // arrives.
        refreshConnectionState()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(createNetworkCallback())
        } else {
            registerNetworkCallback()
        }
    }

    override fun onInactive() {
        super.onInactive()
        // Unregisters the callback most recently created by createNetworkCallback.
        connectivityManager.unregisterNetworkCallback(connectivityManagerCallback)
    }
}
