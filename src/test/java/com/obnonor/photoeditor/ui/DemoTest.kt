/*
 * Robolectric tests that drive ImageFeedActivity the way a user would. Each test builds the
 * activity through setup, clicks a cell in its RecyclerView grid, and idles the main looper so the
 * resulting fragment transaction commits. It then reads the ImageEditorFragment's PhotoEditorView.
 * Drawables are identified by the resource id their shadow records, so the grid cells and the
 * editor can be matched against the view model's imageList. The second test repeats a pick after
 * recreate() to check how the fragment behaves once it has been restored.
 */
package com.obnonor.photoeditor.ui

import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.filter
import com.obnonor.photoeditor.ui.demoredactor.ImageEditorFragment
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DemoTest {

    @Test
    fun feedOpensTheEditorFragmentWhosePreviewsFilterTheMainImage() {
        val feed = Robolectric.buildActivity(ImageFeedActivity::class.java).setup().get()
        val grid = feed.findViewById<RecyclerView>(R.id.photoRecycler)
        // The child count must equal the list size, so every item has a laid-out child and
        // getChildAt(i) matches imageList[i].
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)
        assertEquals(feed.viewModel.imageList.size, grid.childCount)
        val second = feed.viewModel.imageList[1]
        val cell = grid.getChildAt(1) as ImageView
        // createdFromResId shows which resource the cell loaded, so each list item's id must be a
        // drawable resource id.
        assertEquals(second.id, shadowOf(cell.drawable).createdFromResId)

        cell.performClick()
        // The click only schedules the fragment transaction, so the looper must run before
        // findFragmentById can see the fragment.
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = feed.supportFragmentManager.findFragmentById(R.id.fragmentHolder)
        assertTrue(fragment is ImageEditorFragment)
        // Exactly one back stack entry means the editor was pushed once, and Back pops it to
        // return to the grid.
        assertEquals(1, feed.supportFragmentManager.backStackEntryCount)
        val view = fragment!!.requireView()
        val main = view.findViewById<PhotoEditorView>(R.id.photoEditorView)
        // The main editor must show the same resource as the clicked cell, here item 1 rather than
        // item 0.
        assertEquals(second.id, shadowOf(main.source.drawable).createdFromResId)

        // Each of the seven preview ids is paired with the filter that preview must already show.
        val previews = listOf(
            R.id.photoEditor1 to PhotoFilter.POSTERIZE, R.id.photoEditor2 to PhotoFilter.GRAY_SCALE,
            R.id.photoEditor3 to PhotoFilter.FISH_EYE, R.id.photoEditor4 to PhotoFilter.FILL_LIGHT,
            R.id.photoEditor5 to PhotoFilter.CONTRAST, R.id.photoEditor6 to PhotoFilter.BLACK_WHITE,
            R.id.photoEditor7 to PhotoFilter.NEGATIVE
        )
        // Clicks go from 1 to 7, so each click replaces the previous filter on the main view and
        // each pair is checked on its own.
        for ((id, filter) in previews) {
            val preview = view.findViewById<PhotoEditorView>(id)
            assertEquals(filter, preview.filter())
            preview.performClick()
            assertEquals(filter, main.filter())
        }
    }

    @Test
    fun aPickAfterRecreationShowsTheRestoredEditorFragment() {
        val controller = Robolectric.buildActivity(ImageFeedActivity::class.java).setup()
        // The first pick opens an editor for item 0 before the activity is recreated.
        controller.get().findViewById<RecyclerView>(R.id.photoRecycler).getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate() destroys and rebuilds the activity, and the fragment manager restores the
        // editor left open by the first pick.
        controller.recreate()
        val feed = controller.get()
        feed.findViewById<RecyclerView>(R.id.photoRecycler).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single() throws unless exactly one fragment is attached, so the new pick must not stack
        // a second editor on top of the restored one.
        val fragment = feed.supportFragmentManager.fragments.single()
        val main = fragment.requireView().findViewById<PhotoEditorView>(R.id.photoEditorView)
        // The fragment shown must hold item 1 from the new pick, not item 0 from before
        // recreation.
        assertEquals(feed.viewModel.imageList[1].id, shadowOf(main.source.drawable).createdFromResId)
    }
}
