package com.obnonor.photoeditor.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import com.obnonor.photoeditor.ConversionStub
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.ui.browser.BrowsActivity
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import com.obnonor.photoeditor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @Test
    fun landsWhileNotConvertedThenHandsOverToWelcome() {
        val converted = File.createTempFile("converted", ".txt")
        ConversionStub(converted).use {
            val activity = Robolectric.buildActivity(BrowsActivity::class.java).setup().get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            waitFor(20_000) { shadowOf(webView).lastLoadedUrl != null }
            val user = activity.viewModel.user.value!!
            assertEquals(activity.packageName, user.pack)
            assertEquals(
                "https://landing.example/wkc14Kff?appsflyer_uid=${user.uid}&google_id=${user.adid}&pack=${user.pack}" +
                    "&appsflyer_pid=APPSFLYER_PID&app_guid=KOCHAVA_APP_GUID&kochava_device_id=${user.deviceId}",
                shadowOf(webView).lastLoadedUrl
            )
            assertTrue(webView.settings.javaScriptEnabled)
            assertFalse(activity.isFinishing)

            converted.writeText("${user.pack} ${user.adid}\n")
            waitFor(40_000) { activity.isFinishing }
            assertEquals(WelcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun webViewKeepsWebLinksAndItsStateAndHandsSmsAndDownloadsOn() {
        ConversionStub(File.createTempFile("converted", ".txt")).use {
            val controller = Robolectric.buildActivity(BrowsActivity::class.java).setup()
            val activity = controller.get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            waitFor(20_000) { shadowOf(webView).lastLoadedUrl != null }
            val landing = webView.url
            val client = shadowOf(webView).webViewClient
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://landing.example/next"))
            assertEquals("https://landing.example/next", webView.url)
            assertFalse(client.shouldOverrideUrlLoading(webView, "sms:+100"))
            val sms = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "sms:+100", sms.action to sms.dataString)

            shadowOf(webView).downloadListener.onDownloadStart("https://landing.example/a.png", "agent", "", "image/png", 10)
            assertEquals(1, shadowOf(activity.getSystemService(DownloadManager::class.java)).requestCount)

            shadowOf(webView).pushEntryToHistory(landing)
            shadowOf(webView).pushEntryToHistory("https://landing.example/next")
            activity.onBackPressed()
            assertEquals(1, shadowOf(webView).goBackInvocations)
            assertFalse(activity.isFinishing)

            controller.recreate()
            val restored = controller.get().findViewById<WebView>(R.id.webView)
            assertEquals(landing, restored.url)
            assertEquals(2, restored.copyBackForwardList().size)
            controller.get().onBackPressed()
            assertTrue(controller.get().isFinishing)
        }
    }

    @Test
    fun internetCheckRunsMainInitOnlyWhenConnected() {
        val context = RuntimeEnvironment.getApplication()
        val browser = Robolectric.buildActivity(BrowsActivity::class.java).get()
        var runs = 0
        browser.startChecking(context) { runs++ }
        assertEquals(1, runs)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        browser.startChecking(context) { runs++ }
        assertEquals(1, runs)
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
    }
}
