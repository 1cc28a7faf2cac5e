package com.obnonor.photoeditor.base

import android.content.Context
import android.net.ConnectivityManager
import android.widget.Toast
import com.obnonor.photoeditor.R

interface InternetChicking {
    /**
     * Runs mainInit only with an active connection; without one the user is told so.
     */
    fun startChecking(context: Context, mainInit: () -> Unit) {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (manager.activeNetworkInfo?.isConnected == true) mainInit()
        else Toast.makeText(context, R.string.no_internet, Toast.LENGTH_LONG).show()
    }
}
