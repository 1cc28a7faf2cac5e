package com.obnonor.photoeditor

import android.os.Looper
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import org.robolectric.Shadows.shadowOf

/**
 * Lets the main looper run, while other threads work, until [done] or the time is up.
 */
fun waitFor(millis: Long, done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + millis
    while (!done()) {
        check(System.currentTimeMillis() < deadline) { "gave up waiting after $millis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
}

/**
 * The filter last set on this view's filter layer (OpenGL draws nothing under Robolectric).
 */
fun PhotoEditorView.filter(): PhotoFilter? {
    val filterView = PhotoEditorView::class.java.getDeclaredField("mImageFilterView").apply { isAccessible = true }.get(this)
    return filterView.javaClass.getDeclaredField("mCurrentEffect").apply { isAccessible = true }.get(filterView) as PhotoFilter?
}
