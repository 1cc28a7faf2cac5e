/*
 * On each click, sets the fill-light filter effect on the PhotoEditor given at construction, which
 * the fragment makes its main editor.
 */
package com.obnonor.photoeditor.ui.demoredactor

import android.view.View
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoFilter

internal class FillLightClickListener(private val photoEditor: PhotoEditor)  :View.OnClickListener{
    override fun onClick(view: View) {
        photoEditor.setFilterEffect(PhotoFilter.FILL_LIGHT)
    }
}
