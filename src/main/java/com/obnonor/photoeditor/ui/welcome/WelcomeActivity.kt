/*
 * Offers two entry points: the demo button opens ImageFeedActivity and the load-photo button opens
 * EditorActivity. It never finishes itself, so Back from either screen returns here.
 */
package com.obnonor.photoeditor.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.base.MyBaseActivity
import com.obnonor.photoeditor.base.PermissionChecking
import com.obnonor.photoeditor.ui.demoredactor.ImageFeedActivity
import com.obnonor.photoeditor.ui.editor.EditorActivity

class WelcomeActivity : MyBaseActivity(),
    PermissionChecking {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welcome_activity)

        findViewById<Button>(R.id.demoBtn).setOnClickListener{
            startActivity(Intent(this, ImageFeedActivity::class.java))
        }

        findViewById<Button>(R.id.ldPhotoBtn).setOnClickListener {
            // No extras are attached, so no photo or other data is passed to the editor from here.
            startActivity(Intent(this, EditorActivity::class.java))
        }

    }

}
