/*
 * Robolectric tests of the browser screen, most of them run against a ConversionStub that answers
 * conversion checks from a temp file. Writing a line with the user's pack and adid to that file is
 * what makes the install count as converted. Each test waits through waitFor, which idles the main
 * looper while background work runs. The tests cover the landing URL built from the user's ids,
 * the web view's handling of links, downloads, back presses and recreation, how long the poll
 * lives, an unreachable server, a single report, and the connectivity check.
 */
package com.obnonor.photoeditor.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.webkit.WebView
import com.obnonor.photoeditor.ConversionStub
import com.obnonor.photoeditor.MyApplication
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.repository.MyRepository
import com.obnonor.photoeditor.ui.browser.BrowsActivity
import com.obnonor.photoeditor.ui.browser.BrowsViewModel
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import com.obnonor.photoeditor.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.ServerSocket
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@RunWith(RobolectricTestRunner::class)
class BrowserTest {
    @Test
    fun landsWhileNotConvertedThenHandsOverToWelcome() {
        // The file starts empty, so the first checks report not converted and the landing page
        // loads.
        val converted = File.createTempFile("converted", ".txt")
        ConversionStub(converted).use {
            val activity = Robolectric.buildActivity(BrowsActivity::class.java).setup().get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            waitFor(20_000) { shadowOf(webView).lastLoadedUrl != null }
            val user = activity.viewModel.user.value!!
            assertEquals(activity.packageName, user.pack)
            // The URL carries the uid, adid, pack and deviceId of the same user that the view
            // model published, in this fixed order.
            assertEquals(
                "https://landing.example/wkc14Kff?appsflyer_uid=${user.uid}&google_id=${user.adid}&pack=${user.pack}" +
                    "&appsflyer_pid=APPSFLYER_PID&app_guid=KOCHAVA_APP_GUID&kochava_device_id=${user.deviceId}",
                shadowOf(webView).lastLoadedUrl
            )
            assertTrue(webView.settings.javaScriptEnabled)
            assertFalse(activity.isFinishing)

            // This matching pack and adid line makes the stub answer converted, and the poll then
            // finishes the activity and starts WelcomeActivity.
            converted.writeText("${user.pack} ${user.adid}\n")
            // The wait is longer than for the load, because the change is only seen at a later
            // poll.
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
            // Web links return true and load into the same web view instead of leaving the app.
            assertTrue(client.shouldOverrideUrlLoading(webView, "https://landing.example/next"))
            assertEquals("https://landing.example/next", webView.url)
            // An sms: link is not loaded; it starts an ACTION_VIEW activity with the same URI.
            assertTrue(client.shouldOverrideUrlLoading(webView, "sms:+100"))
            val sms = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW to "sms:+100", sms.action to sms.dataString)

            // The download is queued on DownloadManager under a name taken from the URL path, so
            // report.pdf ends up under Download.
            shadowOf(webView).downloadListener.onDownloadStart("https://landing.example/report.pdf", "agent", "", "application/pdf", 10)
            val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
            assertEquals(1, downloads.requestCount)
            assertTrue(shadowOf(downloads.getRequest(0)).destination.path!!.endsWith("/Download/report.pdf"))

            // Two history entries let back go one page back instead of closing the activity.
            shadowOf(webView).pushEntryToHistory(landing)
            shadowOf(webView).pushEntryToHistory("https://landing.example/next")
            activity.onBackPressed()
            assertEquals(1, shadowOf(webView).goBackInvocations)
            assertFalse(activity.isFinishing)

            // After recreation, the page, its two-entry history, JavaScript, sms handling and the
            // download listener all come back, and this time back finishes the activity.
            controller.recreate()
            val restored = controller.get().findViewById<WebView>(R.id.webView)
            assertEquals(landing, restored.url)
            assertEquals(2, restored.copyBackForwardList().size)
            assertTrue(restored.settings.javaScriptEnabled)
            assertTrue(shadowOf(restored).webViewClient.shouldOverrideUrlLoading(restored, "sms:+100"))
            assertNotNull(shadowOf(restored).downloadListener)
            controller.get().onBackPressed()
            assertTrue(controller.get().isFinishing)
        }
    }

    @Test
    fun thePollFollowsTheBrowserAcrossRecreationAndEndsWithIt() {
        val converted = File.createTempFile("converted", ".txt")
        ConversionStub(converted).use {
            // The first browser is destroyed after its first answer; its view model must stop
            // polling along with it, which the last check confirms.
            val left = Robolectric.buildActivity(BrowsActivity::class.java).setup()
            val leftModel = left.get().viewModel
            waitFor(20_000) { leftModel.conversionData.value == false }
            left.pause().stop().destroy()

            val controller = Robolectric.buildActivity(BrowsActivity::class.java).setup()
            waitFor(20_000) { controller.get().viewModel.conversionData.value == false }
            var reports = 0
            // observeForever delivers the current false at once, so reaching two reports means one
            // new poll answer after recreation.
            controller.get().viewModel.conversionData.observeForever { reports++ }
            controller.recreate()
            waitFor(20_000) { reports == 2 }
            // the recreated browser's own first answer doesn't reload the restored page
            assertNull(shadowOf(controller.get().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
            val user = controller.get().viewModel.user.value!!
            converted.writeText("${user.pack} ${user.adid}\n")
            val written = System.currentTimeMillis()
            waitFor(40_000) { controller.get().isFinishing }
            assertEquals(WelcomeActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)
            // a poll still running for the browser that was left would have seen the conversion by now
            waitFor(20_000) { System.currentTimeMillis() > written + 9_000 }
            assertEquals(false, leftModel.conversionData.value)
        }
    }

    @Test
    fun anUnreachableServerLandsTheFirstPageAndTheSecondOfferIsCheckedOffTheMainThread() {
        // The port is bound and released at once, so nothing listens there and conversion requests
        // to it fail to connect.
        System.setProperty("conversion.server", "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}")
        try {
            val activity = Robolectric.buildActivity(BrowsActivity::class.java).setup().get()
            val webView = activity.findViewById<WebView>(R.id.webView)
            // A failed check still loads the landing page.
            waitFor(20_000) { shadowOf(webView).lastLoadedUrl != null }
            assertTrue(shadowOf(webView).lastLoadedUrl.startsWith("https://landing.example/wkc14Kff?"))

            // Setting true by hand stands for a converted answer. isFinishing is still false right
            // after, so the work that leads to WelcomeActivity does not run within this call on
            // the main thread.
            activity.viewModel.conversionData.value = true
            assertFalse(activity.isFinishing)
            waitFor(20_000) { activity.isFinishing }
            assertEquals(WelcomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        } finally {
            System.clearProperty("conversion.server")
        }
    }

    @Test
    fun anInstallConvertedAtTheFirstCheckIsReportedOnce() {
        // The file already holds this install's pack and adid, so the very first check finds the
        // conversion.
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val user = MyRepository(app).getUser()
        val converted = File.createTempFile("converted", ".txt").apply { writeText("${user.pack} ${user.adid}\n") }
        ConversionStub(converted).use {
            val viewModel = BrowsViewModel(MyRepository(app))
            val reported = mutableListOf<Boolean>()
            viewModel.conversionData.observeForever { reported += it }
            val webView = WebView(app)
            // checkForConversion is called straight from an IO coroutine with no activity, and the
            // observer must see exactly one true.
            val check = CoroutineScope(Dispatchers.IO).launch { viewModel.checkForConversion(webView, user) }
            waitFor(20_000) { check.isCompleted }
            assertEquals(listOf(true), reported)
        }
    }

    @Test
    fun internetCheckRunsMainInitOnlyWhenConnected() {
        val context = RuntimeEnvironment.getApplication()
        // The activity is built but not set up, because startChecking needs only a Context.
        val browser = Robolectric.buildActivity(BrowsActivity::class.java).get()
        var runs = 0
        browser.startChecking(context) { runs++ }
        assertEquals(1, runs)

        val connectivity = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network the callback is skipped and the no_internet toast shows instead,
        // so runs stays 1.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        browser.startChecking(context) { runs++ }
        assertEquals(1, runs)
        assertEquals(context.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast())
    }
}
