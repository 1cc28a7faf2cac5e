/*
 * Robolectric tests for EditorActivity opened the same way the welcome screen opens it. openEditor
 * optionally grants storage, clicks the welcome load button, and builds the editor from the intent
 * that click started. loadPhoto answers the editor's pick request with a bundled drawable URI, as
 * a gallery app would. Each test then clicks controls and checks both the EditorViewModel fields
 * and the library views they should drive. idle() drains the main looper after clicks whose
 * effects may be posted instead of applied at once.
 */
package com.obnonor.photoeditor.ui

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.filter
import com.obnonor.photoeditor.ui.editor.EditorActivity
import com.obnonor.photoeditor.ui.editor.EditorViewModel
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import ja.burhanrashid52.photoeditor.DrawingView
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EditorTest {
    /**
     * Both storage permissions, granted together in openEditor and compared as a sorted array,
     * since the order of the request does not matter.
     */
    private val storage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Opens the editor as the welcome screen does. */
    private fun openEditor(grant: Boolean = true): EditorActivity {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        // The grant happens before the click, so the editor starts with permissions already in
        // place; with grant false, loading must ask for them.
        if (grant) shadowOf(welcome.application).grantPermissions(*storage)
        welcome.findViewById<View>(R.id.ldPhotoBtn).performClick()
        // Building from nextStartedActivity passes along the exact intent, extras included, that
        // the welcome screen sent.
        return Robolectric.buildActivity(EditorActivity::class.java, shadowOf(welcome).nextStartedActivity).setup().get()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun loadPhoto(editor: EditorActivity): Uri {
        // An android.resource URI to demo2 lets the content resolver open a real image without any
        // gallery provider.
        val uri = Uri.parse("android.resource://${editor.packageName}/${R.drawable.demo2}")
        editor.findViewById<View>(R.id.loadBtn).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        // Sends RESULT_OK with the URI as data back through the activity-result path registered
        // for the pick intent.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        idle()
        return uri
    }

    private fun <T : View> EditorActivity.view(id: Int) = findViewById<T>(id)


    /**
     * The DrawingView getter is Kotlin-internal in the library, and internal members get a
     * module-suffixed JVM name, so it has to be called by that name through reflection.
     */
    private fun PhotoEditorView.drawing() =
        PhotoEditorView::class.java.getMethod("getDrawingView\$photoeditor_release").invoke(this) as DrawingView

    /**
     * Renders only the background into a bitmap the size of the view and reads the centre pixel,
     * so a selected tint compares as a plain colour whatever drawable type is used; the view must
     * be laid out, since zero size makes createBitmap throw.
     */
    private fun color(view: View): Int {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.background.apply { setBounds(0, 0, view.width, view.height) }.draw(android.graphics.Canvas(bitmap))
        return bitmap.getPixel(view.width / 2, view.height / 2)
    }

    @Test
    fun loadAsksForStorageThenShowsThePickedPhoto() {
        val denied = openEditor(grant = false)
        denied.view<View>(R.id.loadBtn).performClick()
        assertArrayEquals(storage.sortedArray(), shadowOf(denied).lastRequestedPermission.requestedPermissions.sortedArray())
        // generateSequence stops at the first null, so this drains every queued request; none may
        // be a pick while permission is missing.
        val started = generateSequence { shadowOf(denied).nextStartedActivityForResult }.map { it.intent.action }
        assertFalse(Intent.ACTION_PICK in started.toList())

        val editor = openEditor()
        editor.view<View>(R.id.loadBtn).performClick()
        val pick = shadowOf(editor).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.data)
        // After a cancelled pick nothing is loaded: the load button stays visible and the edit
        // buttons remain unclickable.
        shadowOf(editor).receiveResult(pick.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(View.VISIBLE, editor.view<View>(R.id.loadBtn).visibility)
        assertFalse(editor.view<View>(R.id.filterBtn).isClickable)

        val uri = loadPhoto(editor)
        assertEquals(uri, editor.viewModel.imageUri.value)
        assertEquals(View.GONE, editor.view<View>(R.id.loadBtn).visibility)
        val photo = editor.view<PhotoEditorView>(R.id.photoEditorView)
        assertEquals(View.VISIBLE, photo.visibility)
        // The source view must hold the decoded demo2 drawable, whose intrinsic width the test
        // expects to be 64.
        assertEquals(64, (photo.source as ImageView).drawable.intrinsicWidth)
        for (id in listOf(R.id.filterBtn, R.id.paintBtn, R.id.textBtn)) assertTrue(editor.view<View>(id).isClickable)
    }

    @Test
    fun modeButtonsPickTheirPanelAndThumbnailsApplyTheirFilter() {
        val editor = openEditor()
        loadPhoto(editor)
        // The background colour the test treats as marking the selected mode button.
        val picked = Color.rgb(0x80, 0xDE, 0xEA)
        val modes = listOf(
            Triple(R.id.paintBtn, EditorViewModel.PAINT, R.id.colorPanel),
            Triple(R.id.textBtn, EditorViewModel.TEXT, R.id.textBlock),
            Triple(R.id.filterBtn, EditorViewModel.FILTER, R.id.filterPanel)
        )
        // After each click only that button carries the picked colour and only its panel is
        // VISIBLE; the other panels are INVISIBLE, not GONE.
        for ((button, mode, panel) in modes) {
            editor.view<View>(button).performClick()
            idle()
            assertEquals(mode, editor.viewModel.selectedMode)
            for ((other, _, otherPanel) in modes) {
                assertEquals(other == button, color(editor.view(other)) == picked)
                assertEquals(if (otherPanel == panel) View.VISIBLE else View.INVISIBLE, editor.view<View>(otherPanel).visibility)
            }
        }

        val filters = listOf(
            PhotoFilter.NONE, PhotoFilter.DOCUMENTARY, PhotoFilter.VIGNETTE, PhotoFilter.FILL_LIGHT,
            PhotoFilter.CONTRAST, PhotoFilter.BLACK_WHITE, PhotoFilter.NEGATIVE
        )
        val thumbnails = listOf(
            R.id.photoEditor1, R.id.photoEditor2, R.id.photoEditor3, R.id.photoEditor4,
            R.id.photoEditor5, R.id.photoEditor6, R.id.photoEditor7
        )
        val main = editor.view<PhotoEditorView>(R.id.photoEditorView)
        // Reversed order clicks NEGATIVE first and NONE last, so each click switches to a filter
        // different from the one before, and the run ends with no filter.
        for ((thumbnail, filter) in thumbnails.zip(filters).reversed()) {
            val view = editor.view<PhotoEditorView>(thumbnail)
            assertEquals(filter, view.filter())
            view.performClick()
            assertEquals(filter, editor.viewModel.selectedFilter)
            assertEquals(filter, main.filter())
        }
    }

    @Test
    fun brushTakesTheColourButtonsAndTheSeekBar() {
        val editor = openEditor()
        loadPhoto(editor)
        val drawing = editor.view<PhotoEditorView>(R.id.photoEditorView).drawing()
        // Drawing is already enabled once a photo loads, before paint mode is chosen.
        assertTrue(drawing.isDrawingEnabled)
        editor.view<View>(R.id.paintBtn).performClick()
        idle()

        editor.view<Button>(R.id.btnColorRed).performClick()
        idle()
        assertEquals(Color.parseColor("#F44336"), editor.viewModel.selectedBrushColor)
        assertEquals(Color.parseColor("#F44336"), drawing.currentShapeBuilder.shapeColor)

        // Setting progress in code still calls onProgressChanged with fromUser false, so the
        // editor must apply non-user changes; progress 30 must come out as brush size 50 in both
        // the view model and the shape builder.
        editor.view<SeekBar>(R.id.seekBar).progress = 30
        idle()
        assertEquals(50, editor.viewModel.brushSize)
        assertEquals(50f, drawing.currentShapeBuilder.shapeSize)
    }

    @Test
    fun enterAddsTheTextInItsColourAndSelectsFilterMode() {
        val editor = openEditor()
        loadPhoto(editor)
        editor.view<View>(R.id.textBtn).performClick()
        // The text colour is chosen before typing and must be applied to the EditText right away.
        editor.view<Button>(R.id.btnTextColorBlue).performClick()
        idle()
        val blue = Color.parseColor("#2196F3")
        val editText = editor.view<EditText>(R.id.editText)
        assertEquals(blue, editText.currentTextColor)

        editText.setText("Hello")
        // dispatchKeyEvent returns true only when the key is handled, and Enter must add the text
        // and switch the mode to FILTER.
        assertTrue(editText.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)))
        idle()
        assertEquals(EditorViewModel.FILTER, editor.viewModel.selectedMode)
        // single fails if the text was added zero times or more than once anywhere in the editor's
        // view tree.
        val added = textViews(editor.view(R.id.photoEditorView)).single { it.text.toString() == "Hello" }
        assertEquals(blue, added.currentTextColor)
    }

    /**
     * Depth-first collection of every TextView under the view; EditText is included, since it is a
     * TextView.
     */
    private fun textViews(view: View): List<TextView> = when (view) {
        is TextView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun saveWritesAJpegOnceAndHomeOpensWelcome() {
        val editor = openEditor()
        loadPhoto(editor)
        // A small bitmap filled with a solid colour is passed straight to saveImage, so the test
        // does not depend on rendering the editor.
        val picture = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.MAGENTA) }
        val photo = editor.view<View>(R.id.photoEditorView)

        editor.saveImage(picture, photo, editor)
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME)
        // Robolectric's media store starts empty, so a count of 1 means the first save inserted
        // exactly one row.
        editor.contentResolver.query(images, columns, null, null, null)!!.use {
            assertEquals(1, it.count)
            it.moveToFirst()
            // The display name must be 32 lowercase hex characters followed by .jpg.
            assertTrue(it.getString(1).matches(Regex("[0-9a-f]{32}\\.jpg")))
            val jpeg = editor.contentResolver.openInputStream(ContentUris.withAppendedId(images, it.getLong(0)))!!.use { input -> input.readBytes() }
            // JPEG data starts with the bytes FF D8; the mask is needed because Kotlin's Byte is
            // signed, so FF reads as -1.
            assertEquals(listOf(0xFF, 0xD8), jpeg.take(2).map { byte -> byte.toInt() and 0xFF })
        }

        editor.saveImage(picture, photo, editor)
        // A second save from the same editor must report "Already saved" rather than "saved".
        assertEquals("Already saved", ShadowToast.getTextOfLatestToast())

        editor.view<View>(R.id.homeBtn).performClick()
        assertEquals(WelcomeActivity::class.java.name, shadowOf(editor).nextStartedActivity.component!!.className)
    }
}
