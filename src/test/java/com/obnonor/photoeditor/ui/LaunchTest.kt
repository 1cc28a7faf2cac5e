/*
 * Robolectric tests for the launch path and the welcome screen. Without storage permissions,
 * LoadActivity shows a splash with the loading text and then starts WelcomeActivity after a delay.
 * With both permissions granted, it starts BrowsActivity during setup. Delays are checked by
 * advancing the paused main looper's clock, and each started intent is read with
 * nextStartedActivity, which consumes it.
 */
package com.obnonor.photoeditor.ui

import android.Manifest
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.ui.browser.BrowsActivity
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity
import com.obnonor.photoeditor.ui.editor.EditorActivity
import com.obnonor.photoeditor.ui.load.LoadActivity
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LaunchTest {
    @Test
    fun freshInstallShowsTheSplashThenWelcome() {
        val load = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        // The splash is the first child of the content frame, and its first child is the TextView
        // that shows the loading string.
        val splash = load.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        assertEquals(load.getString(R.string.loading), (splash.getChildAt(0) as TextView).text)
        // Nothing starts at 1400 ms but Welcome has started by 1600 ms, so the splash delay lies
        // somewhere in that 200 ms window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertNull(shadowOf(load).nextStartedActivity)
        assertFalse(load.isFinishing)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertEquals(WelcomeActivity::class.java.name, shadowOf(load).nextStartedActivity.component!!.className)
        // The load screen finishes itself after starting Welcome, so Back does not return to the
        // splash.
        assertTrue(load.isFinishing)
    }

    @Test
    fun grantedStorageOpensTheBrowserAtOnce() {
        // Permissions are granted before the activity is built, so the check made during creation
        // already sees them.
        shadowOf(RuntimeEnvironment.getApplication())
            .grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val load = Robolectric.buildActivity(LoadActivity::class.java).setup().get()
        // BrowsActivity is started during setup itself, with no looper time passing and no splash
        // delay.
        assertEquals(BrowsActivity::class.java.name, shadowOf(load).nextStartedActivity.component!!.className)
        assertTrue(load.isFinishing)
    }

    @Test
    fun welcomeButtonsOpenTheFeedAndTheEditor() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // startActivity is recorded as soon as the click runs, so no idling is needed, and
        // consuming the first intent lets the next check see the editor's intent.
        welcome.findViewById<android.view.View>(R.id.demoBtn).performClick()
        assertEquals(ImageFeedActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
        welcome.findViewById<android.view.View>(R.id.ldPhotoBtn).performClick()
        assertEquals(EditorActivity::class.java.name, shadowOf(welcome).nextStartedActivity.component!!.className)
    }
}
