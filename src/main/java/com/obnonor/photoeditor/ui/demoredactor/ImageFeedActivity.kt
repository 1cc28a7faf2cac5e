/*
 * Hosts the image grid: it shows image_feed_activity, lays photoRecycler out in two columns, and
 * fills it from the ImageViewModel. ImageEditorFragment later reads this same viewModel property
 * to observe the selected image.
 */
package com.obnonor.photoeditor.ui.demoredactor

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.base.MyBaseActivity
import com.obnonor.photoeditor.dagger.ViewModelFactory
import javax.inject.Inject

class ImageFeedActivity : MyBaseActivity()
{
    @Inject
    lateinit var viewModelFactory : ViewModelFactory
    /**
     * viewModels is lazy, so viewModelFactory must be injected before the first read, which here
     * happens in onCreate after super.onCreate.
     */
    val viewModel by viewModels<ImageViewModel> { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.image_feed_activity)

        findViewById<RecyclerView>(R.id.photoRecycler).apply {
            layoutManager = GridLayoutManager(this@ImageFeedActivity, 2)
        }
        findViewById<RecyclerView>(R.id.photoRecycler).apply {
            adapter = ImageAdapter(viewModel)
        }
    }
}
