package com.obnonor.photoeditor

import android.Manifest
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start (see README): launches the app as a phone does and follows each activity it opens,
 * printing its name and saving a PNG of it under target/start/. With -Dgrant=true the storage
 * permissions are granted first, and the conversion stand-in from stubs/ answers the browser.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        val grant = System.getProperty("grant").toBoolean()
        if (grant) shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val out = File("target/start").apply { mkdirs() }
        val stub = if (grant) ConversionStub(File(out, "converted.txt")) else null
        stub.use {
            var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            var screen = 0
            while (intent != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(intent.component!!.className) as Class<Activity>
                val activity = Robolectric.buildActivity(type, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idle()
                val view = activity.window.decorView
                val picture = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(picture))
                val file = File(out, "${++screen}-${type.simpleName}.png")
                file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("screen $screen: ${type.name} -> ${file.path}")
                // Let the app run (its 1.5 s splash included) until it opens another activity.
                val deadline = System.currentTimeMillis() + 5000
                do {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                    Thread.sleep(20)
                    intent = shadowOf(activity).nextStartedActivity
                } while (intent == null && System.currentTimeMillis() < deadline)
            }
        }
    }
}
