package com.obnonor.photoeditor.ui.demoredactor

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.model.MImage
import com.obnonor.photoeditor.repository.MyRepository
import javax.inject.Inject

class ImageViewModel @Inject constructor
    (myRepository: MyRepository) : ViewModel()
{
    // The list is read once at construction, and the adapter relies on it staying unchanged.
    val imageList: List<MImage> = myRepository.getImageList()

    private val selectedImage = MutableLiveData<MImage>()

    fun getSelectedImage(): MutableLiveData<MImage> {
        return selectedImage
    }

    fun openEditFragment(view: View, item: MImage)
    {
        // Set before the transaction, so the fragment's observer receives this image as soon as it
        // starts observing.
        selectedImage.value = item
        // The view must belong to ImageFeedActivity; the cast throws otherwise.
        val fragmentManager = (view.context as ImageFeedActivity).supportFragmentManager
        // The fragment is added once to this activity's manager (which restores it on recreation)
        // and only shown afterwards. Each transaction goes on the back stack, so Back reverses it.
        val imageEditorFragment = fragmentManager.findFragmentById(R.id.fragmentHolder)
        if(imageEditorFragment == null)
            fragmentManager.beginTransaction().addToBackStack(null).add(R.id.fragmentHolder, ImageEditorFragment()).commit()
        else
            fragmentManager.beginTransaction().addToBackStack(null).show(imageEditorFragment).commit()
    }
}
