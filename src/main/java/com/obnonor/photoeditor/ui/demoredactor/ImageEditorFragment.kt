/*
 * Shows the image selected in ImageFeedActivity's view model in one large editor and seven small
 * previews, each preview with a fixed filter. Whenever the selection changes, the observer loads
 * the image into all eight PhotoEditorViews and builds a PhotoEditor for each. It sets each
 * preview's filter and wires each preview's click so that the same filter is applied to the main
 * editor. The fragment must be hosted by ImageFeedActivity, whose view model it reads.
 */
package com.obnonor.photoeditor.ui.demoredactor

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.model.MImage
import dagger.android.support.DaggerFragment
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.PhotoFilter

/**
 * The filter_fragment layout must hold photoEditorView and photoEditor1 to photoEditor7, because
 * every lookup below goes through requireView and findViewById; a missing id fails inside the try
 * and is only logged.
 */
class ImageEditorFragment : DaggerFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.filter_fragment, container, false);
    }

    lateinit var image :MImage
    lateinit var viewModel : ImageViewModel

    /**
     * The observer lives as long as this view, and LiveData also delivers the current value when
     * observation starts. Each delivery rebuilds all eight editors and listeners from scratch; the
     * cast to ImageFeedActivity sits outside the try, so another host activity crashes here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (requireActivity() as ImageFeedActivity).viewModel
            .getSelectedImage().observe(viewLifecycleOwner, Observer<MImage>{

                // A failure partway through is logged and swallowed, and the steps already done
                // stay applied; for example, images may be set while no click listeners are wired
                // yet.
                try {
                    // Editor of the main image, driven by the filter previews below
                    val mainEditor  = PhotoEditor.Builder(
                        requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditorView))
                        .setPinchTextScalable(true)
                        .build()

                    // Show the selected image in the main editor
                    // The image id is used as a drawable resource id, so every MImage id must name
                    // a drawable.
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditorView).source.setImageResource(it.id)
                    // ... and in each filter preview
                    for (id in listOf(R.id.photoEditor1, R.id.photoEditor2, R.id.photoEditor3, R.id.photoEditor4,
                            R.id.photoEditor5, R.id.photoEditor6, R.id.photoEditor7))
                        // The preview ids line up with the filter blocks below: photoEditor1 is
                        // posterize, 2 gray scale, 3 fish eye, 4 fill light, 5 contrast, 6 black
                        // and white, and 7 negative.
                        requireView().findViewById<PhotoEditorView>(id).source.setImageResource(it.id)

                    // Filter Poster
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor1))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.POSTERIZE)

                    // Filter gray scale
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor2))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.GRAY_SCALE)

                    // Filter fish eye
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor3))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.FISH_EYE)

                    // Filter fill light
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor4))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.FILL_LIGHT)

                    // Filter contrast
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor5))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.CONTRAST)

                    // Filter black and white
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor6))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.BLACK_WHITE)

                    // Filter negative
                    PhotoEditor.Builder(requireContext(), requireView().findViewById<PhotoEditorView>(R.id.photoEditor7))
                        .setPinchTextScalable(true)
                        .build()
                        .setFilterEffect(PhotoFilter.NEGATIVE)


                    // Each preview's listener applies that preview's own filter to mainEditor, so
                    // tapping a thumbnail filters the large image. The listeners hold the editor
                    // built in this delivery, and a later selection replaces them along with it.
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor1)
                        .setOnClickListener(PosterizeClickListener(mainEditor))
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor2)
                        .setOnClickListener(GrayScaleClickListener(mainEditor))
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor3)
                        .setOnClickListener(FishEyeClickListener(mainEditor))
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor4)
                        .setOnClickListener(FillLightClickListener(mainEditor))
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor5)
                        .setOnClickListener(ContrastClickListener(mainEditor))
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor6)
                        .setOnClickListener(BlackWhiteClickListener(mainEditor))
                    requireView().findViewById<PhotoEditorView>(R.id.photoEditor7)
                        .setOnClickListener(NegativeClickListener(mainEditor))

                }
                catch (e: Exception) {
                    // The stack trace is logged under the PhotoEditor tag, and the fragment stays
                    // in whatever state it reached before the failure.
                    Log.e("PhotoEditor", "Failed to show the selected image", e)
                }

            })
    }
}
