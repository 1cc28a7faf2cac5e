/*
 * Runs a photo editing screen that links an EditorViewModel's LiveData to a PhotoEditor drawing on
 * the main view, alongside seven preview views that each get one fixed filter. Widgets push brush
 * size, text, filter and the picked image into the view model. Observers then pass those values to
 * the main editor or to the data-binding variables. Loading an image first checks storage
 * permissions on API 23 and above and then opens a picker, whose URI comes back through
 * onActivityResult. Saving renders the edited canvas to a bitmap and writes it both to MediaStore
 * and to an app-specific folder, under a name derived from the JPEG bytes.
 */
package com.obnonor.photoeditor.ui.editor

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.base.MyBaseActivity
import com.obnonor.photoeditor.dagger.ViewModelFactory
import com.obnonor.photoeditor.databinding.ImageEditorActivityBinding
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter
import kotlinx.android.synthetic.main.image_editor_activity.*
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import javax.inject.Inject

class EditorActivity : MyBaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built lazily on first access, so viewModelFactory must already be injected when onCreate
     * first reads viewModel for the binding.
     */
    val viewModel: EditorViewModel by viewModels { viewModelFactory }
    private lateinit var binding: ImageEditorActivityBinding
    /**
     * Request code passed with the storage permission request made from loadBtn.
     */
    private val PERMISSION_CODE = 1000;
    /**
     * onActivityResult compares against this value; results carrying any other request code are
     * ignored there.
     */
    val PICK_IMAGE_REQUEST = 100
    var image_uri: Uri? = null

    /**
     * Every observer below uses the activity itself as lifecycle owner, so updates stop once it is
     * destroyed.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.image_editor_activity)
        binding.viewModel = viewModel
        // These assignments only seed the binding with current values; the observers registered
        // below keep mode and textColor updated afterwards.
        binding.mode = viewModel.selectedMode
        binding.textColor = viewModel.selectedTextColor
        binding.loaded = viewModel.loaded
        // The single editor for the main image; the observers and click listeners below capture
        // this instance, so every edit goes through it.
        val mPhotoEditor = PhotoEditor.Builder(this, photoEditorView).setPinchTextScalable(true).build()
        mPhotoEditor.setBrushDrawingMode(true)
        mPhotoEditor.setFilterEffect(viewModel.selectedFilter)
        // Starts at 20 to match the seek bar mapping, where progress 0 gives a brush size of 20.
        viewModel.setMBrushSize(20)

        // For each new URI, the observer refreshes the loaded flag before showing the picture in
        // the main view.
        viewModel.imageUri.observe(this, Observer {
            binding.loaded = viewModel.loaded
            photoEditorView.source.setImageURI(it)
        })
        viewModel._selectedMode.observe(this, Observer { binding.mode = it })
        viewModel._selectedTextColor.observe(this, Observer { binding.textColor = it })
        // The non-null assertion means a null posted as brush color would throw inside the
        // observer.
        viewModel._selectedBrushColor.observe(this, Observer { mPhotoEditor.brushColor = it!! })
        // Each posted string adds a new text item in the current text color; the Enter key handler
        // below posts it.
        viewModel._inputText.observe(this, Observer {mPhotoEditor.addText(it!!, viewModel.selectedTextColor) })
        viewModel._brushSize.observe(this, Observer { mPhotoEditor.brushSize = it!!.toFloat() })
        viewModel._selectedFilter.observe(this, Observer { })

        homeBtn.setOnClickListener {
            startActivity(Intent(this,WelcomeActivity::class.java))
        }

        // The preview editors each apply one fixed filter to their own view. Clicking preview N
        // applies the same filter to the main editor.
        val mPhotoEditor1 = PhotoEditor.Builder(this, photoEditor1).setPinchTextScalable(true).build()
        mPhotoEditor1.setFilterEffect(PhotoFilter.NONE)
        val mPhotoEditor2 =
            PhotoEditor.Builder(this, photoEditor2).setPinchTextScalable(true).build()
        mPhotoEditor2.setFilterEffect(PhotoFilter.DOCUMENTARY)
        val mPhotoEditor3 =
            PhotoEditor.Builder(this, photoEditor3).setPinchTextScalable(true).build()
        mPhotoEditor3.setFilterEffect(PhotoFilter.VIGNETTE)
        val mPhotoEditor4 =
            PhotoEditor.Builder(this, photoEditor4).setPinchTextScalable(true).build()
        mPhotoEditor4.setFilterEffect(PhotoFilter.FILL_LIGHT)
        val mPhotoEditor5 =
            PhotoEditor.Builder(this, photoEditor5).setPinchTextScalable(true).build()
        mPhotoEditor5.setFilterEffect(PhotoFilter.CONTRAST)
        val mPhotoEditor6 =
            PhotoEditor.Builder(this, photoEditor6).setPinchTextScalable(true).build()
        mPhotoEditor6.setFilterEffect(PhotoFilter.BLACK_WHITE)
        val mPhotoEditor7 =
            PhotoEditor.Builder(this, photoEditor7).setPinchTextScalable(true).build()
        mPhotoEditor7.setFilterEffect(PhotoFilter.NEGATIVE)

        // The listener resets the main source to the current URI, then records the filter in the
        // view model, then applies it to the main editor.
        photoEditor1.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.NONE)
            mPhotoEditor.setFilterEffect(PhotoFilter.NONE)
        }

        photoEditor2.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.DOCUMENTARY)
            mPhotoEditor.setFilterEffect(PhotoFilter.DOCUMENTARY)
        }

        photoEditor3.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.VIGNETTE)
            mPhotoEditor.setFilterEffect(PhotoFilter.VIGNETTE)
        }

        photoEditor4.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.FILL_LIGHT)
            mPhotoEditor.setFilterEffect(PhotoFilter.FILL_LIGHT)
        }

        photoEditor5.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.CONTRAST)
            mPhotoEditor.setFilterEffect(PhotoFilter.CONTRAST)
        }

        photoEditor6.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.BLACK_WHITE)
            mPhotoEditor.setFilterEffect(PhotoFilter.BLACK_WHITE)
        }

        photoEditor7.setOnClickListener {
            photoEditorView.source.setImageURI(viewModel.imageUri.value)
            viewModel.setPhotoFilter(PhotoFilter.NEGATIVE)
            mPhotoEditor.setFilterEffect(PhotoFilter.NEGATIVE)
        }

        // saveAsBitmap renders the image with its drawings and text; the callback hands that
        // bitmap to saveImage.
        saveBtn.setOnClickListener {
            mPhotoEditor.saveAsBitmap(object : OnSaveBitmap {
                override fun onBitmapReady(saveBitmap: Bitmap) {
                    Log.e("PhotoEditor", "Image Saved Successfully")
                    saveImage(saveBitmap, photoEditorView,this@EditorActivity)
                }
            })
        }
        //Brush Size
        seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress is offset by 20, so progress 0 gives size 20 and progress 30 gives 50; the
            // _brushSize observer converts it to a float.
            override fun onProgressChanged(seek: SeekBar,
                                           progress: Int, fromUser: Boolean) { viewModel.setMBrushSize(progress+20) }

            override fun onStartTrackingTouch(seek: SeekBar?) { }

            override fun onStopTrackingTouch(seek: SeekBar?) {}
        })
        editText.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Only a key-down Enter is consumed. Other keys, and the key-up of Enter, return
                // false so the EditText handles them normally.
                if (event.action == KeyEvent.ACTION_DOWN) when (keyCode) { KeyEvent.KEYCODE_ENTER -> {
                    // Posting the text triggers the addText observer; the edit mode then switches
                    // to FILTER.
                    viewModel.setText(editText.text.toString())
                    editText.clearFocus()
                    editText.isCursorVisible = false
                    viewModel.selectEditMode(EditorViewModel.FILTER)
                    return true } }
                return false
            }
        })
        loadBtn.setOnClickListener {
                // Below API 23 storage permissions are granted at install, so the picker opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If either permission is denied, both are requested and no picker opens, so
                    // the user has to tap again once they are granted.
                    if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED ||
                        checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                        val permissions =
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        requestPermissions(permissions, PERMISSION_CODE); } else {
                        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        startActivityForResult(intent, PICK_IMAGE_REQUEST)
                    }
                } else {
                    val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    startActivityForResult(intent, PICK_IMAGE_REQUEST)
                }
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick counts only when the result is OK, the request code matches and the intent
        // carries a non-null URI.
        if (resultCode == RESULT_OK && requestCode == PICK_IMAGE_REQUEST && data !=null) {
            data.data?.let { viewModel.setPhoto(it) }
        }
    }

    /**
     * Encodes the bitmap in memory, derives the file name from those bytes and writes only when
     * that file does not exist yet.
     */
    fun saveImage(bitmap: Bitmap, itemImage: View, activity: Activity) {
        val bytes = ByteArrayOutputStream()
        // This JPEG is encoded in memory to derive the file name and is kept under that name; the
        // bytes written through MediaStore are encoded again below.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
        // File name is derived from the image content, so identical images map to the same file
        val uid: UUID = UUID.nameUUIDFromBytes(bytes.toByteArray())
        // Builds the path under the app-specific external Pictures directory, with a "Photo
        // Assistant" subfolder.
        val path = "${this.getExternalFilesDir(Environment.DIRECTORY_PICTURES)}/Photo Assistant/"
        // The UUID's 8-4-4-4-12 hex groups become 32 hex characters with the dashes removed.
        val name = uid.toString().replace("-", "")
        val dir = File(path)
        if (!dir.exists()) {
            dir.mkdir()
            if (!dir.mkdirs()) Log.e("PhotoEditor", "Директория не создана")
        }
        val file = File(dir, "$name.jpg")
        // Saving identical pixels again yields the same name, so a repeat save inserts nothing
        // into MediaStore and shows "Already saved".
        if (!file.exists()) {
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.DATE_ADDED, System.currentTimeMillis())
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, "image/jpeg")
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // MediaStore refuses a path in its DATA column: the media record carries the name, the
            // JPEG is written through the resolver's output stream for the returned URI, and the
            // app keeps its copy under the content-derived name.
            val uri = activity.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            activity.contentResolver.openOutputStream(uri!!)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            // The app's own copy takes the bytes encoded at the top of this method.
            file.writeBytes(bytes.toByteArray())
            Toast.makeText(activity, "saved", Toast.LENGTH_SHORT).show()
    } else { Toast.makeText(activity, "Already saved", Toast.LENGTH_SHORT).show() } }

    /**
     * Renders a view at its current width and height; createBitmap throws if either is zero, for
     * example before layout.
     */
    fun getBitmapFromView(view: View): Bitmap {
        //Define a bitmap with the same size as the view
        val returnedBitmap = Bitmap.createBitmap(view.width, view.height,Bitmap.Config.ARGB_8888)
        //Bind a canvas to it
        val canvas = Canvas(returnedBitmap)
        // draw renders the view and its children onto the canvas, and therefore into
        // returnedBitmap.
        view.draw(canvas)
        return returnedBitmap

    }

}
