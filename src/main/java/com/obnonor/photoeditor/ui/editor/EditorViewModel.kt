/*
 * Holds the photo editor's UI state. Each setter stores the value in a plain property for direct
 * reads and writes the same value into a paired MutableLiveData for observers. Setters assign
 * LiveData.value, so they must run on the main thread.
 */
package com.obnonor.photoeditor.ui.editor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obnonor.photoeditor.repository.MyRepository
import ja.burhanrashid52.photoeditor.PhotoFilter
import javax.inject.Inject

class EditorViewModel @Inject constructor (
    repository: MyRepository) : ViewModel() {

    val imageUri = MutableLiveData<Uri?>()
    val imageBitmap = MutableLiveData<Bitmap?>()

    var loaded = false
    /**
     * Seeded from loaded, so observers see false before any photo is set. The other LiveData
     * fields start empty and emit nothing until their setter runs.
     */
    val _loaded = MutableLiveData<Boolean?>(loaded)

    var selectedFilter = PhotoFilter.NONE
    val _selectedFilter = MutableLiveData<PhotoFilter?>()

    /**
     * Defaults to FILTER. selectEditMode takes FILTER, PAINT or TEXT from the companion object.
     */
    var selectedMode = FILTER
    val _selectedMode = MutableLiveData<Int?>()

    var brushSize = 1
    val _brushSize = MutableLiveData<Int?>()

    var selectedBrushColor = Color.BLACK
    val _selectedBrushColor = MutableLiveData<Int?>()

    var selectedTextColor = Color.BLACK
    val _selectedTextColor = MutableLiveData<Int?>()

    var inputText = ""
    val _inputText = MutableLiveData<String?>()

    fun selectEditMode(mode: Int){
        selectedMode = mode
        _selectedMode.value = mode
    }

    fun setPhotoFilter(filter: PhotoFilter){
        selectedFilter = filter
        _selectedFilter.value = filter
    }

    fun setMBrushSize(size: Int){
        brushSize = size
        _brushSize.value = size
    }

    // The color buttons carry their color as a ColorDrawable background
    fun selectBrushColor(view: View) {
        // Throws ClassCastException unless the view is a Button whose background is a
        // ColorDrawable.
        selectedBrushColor = ((view as Button).background as ColorDrawable).color
        _selectedBrushColor.value = selectedBrushColor
    }

    fun selectTextColor(view: View) {
        // Any view type is accepted here, but its background must still be a ColorDrawable.
        selectedTextColor = (view.background as ColorDrawable).color
        _selectedTextColor.value = selectedTextColor
    }

    fun setText(text: String){
        inputText = text
        _inputText.value = text
    }

    fun setPhoto(uri: Uri){
        try {

            // loaded is set before imageUri changes, so an observer reacting to the new URI
            // already reads loaded as true.
            loaded = true
            _loaded.value = loaded
            imageUri.value = uri
        }catch (e:Exception){}
    }

    companion object{
        const val FILTER = 1
        const val PAINT = 2
        const val TEXT = 3
    }
}
