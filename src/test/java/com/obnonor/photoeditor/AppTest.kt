/*
 * Robolectric tests of the injected graph and of the per-install user ids. The first test builds
 * two activities, checks their view models, then makes a BrowsViewModel from each activity's
 * factory and checks through reflection that the two share one repository. The second test checks
 * that getUser returns the same ids from a second repository.
 */
package com.obnonor.photoeditor

import com.obnonor.photoeditor.repository.MyRepository
import com.obnonor.photoeditor.ui.browser.BrowsViewModel
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity
import com.obnonor.photoeditor.ui.editor.EditorActivity
import com.obnonor.photoeditor.ui.editor.EditorViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Reads the private myRepository field through reflection, so renaming that property breaks
     * these tests.
     */
    private fun repositoryOf(viewModel: BrowsViewModel) =
        BrowsViewModel::class.java.getDeclaredField("myRepository").apply { isAccessible = true }.get(viewModel) as MyRepository

    @Test
    fun activitiesGetTheirViewModelsOverOneRepository() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val editor = Robolectric.buildActivity(EditorActivity::class.java).setup().get()
        val feed = Robolectric.buildActivity(ImageFeedActivity::class.java).setup().get()
        assertTrue(editor.viewModel is EditorViewModel)
        assertEquals(4, feed.viewModel.imageList.size)

        val fromEditor = editor.viewModelFactory.create(BrowsViewModel::class.java)
        val fromFeed = feed.viewModelFactory.create(BrowsViewModel::class.java)
        // Each create gives a new view model, yet both hold the same repository, so within this
        // graph the repository is one object while view models come fresh from their provider.
        assertNotEquals(fromEditor, fromFeed)
        assertSame(repositoryOf(fromEditor), repositoryOf(fromFeed))
        assertEquals(feed.viewModel.imageList, repositoryOf(fromFeed).getImageList())
    }

    @Test
    fun userIdsAreMadeOncePerInstall() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        val user = MyRepository(app).getUser()
        assertEquals(app.packageName, user.pack)
        // adid and uid are two separate random UUIDs, so they differ; a second repository reads
        // both back from shared preferences, so the two users compare equal.
        assertNotEquals(user.adid, user.uid)
        assertEquals(user, MyRepository(app).getUser())
    }
}
