package com.obnonor.photoeditor.repository

import android.content.Context
import android.provider.Settings
import com.obnonor.photoeditor.MyApplication
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.model.MImage
import com.obnonor.photoeditor.model.User
import java.util.UUID

class MyRepository(private val application: MyApplication) {

    /**
     * The demo images, as drawable ids.
     */
    fun getImageList(): List<MImage> =
        listOf(R.drawable.demo1, R.drawable.demo2, R.drawable.demo3, R.drawable.demo4).map { MImage(it) }

    /**
     * adid and uid are made on the first call and kept, so they stay the same for this install.
     */
    fun getUser(): User {
        val preferences = application.getSharedPreferences("user", Context.MODE_PRIVATE)
        fun installId(key: String) = preferences.getString(key, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(key, it).apply() }
        val deviceId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID)
        return User(application.packageName, installId("adid"), installId("uid"), deviceId.orEmpty())
    }

    /**
     * Seconds between two conversion checks.
     */
    fun getInterval(): Long = application.resources.getInteger(R.integer.conversion_interval).toLong()

    fun secondStep(): Boolean = application.resources.getBoolean(R.bool.second_step)
}
