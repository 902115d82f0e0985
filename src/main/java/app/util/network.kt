@file:JvmName("network")

package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/** The active network, or null when there is none. */
val Context.networkInfo: NetworkInfo?
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo

fun isNetworkConnected(networkInfo: NetworkInfo?): Boolean = networkInfo != null && networkInfo.isConnected
