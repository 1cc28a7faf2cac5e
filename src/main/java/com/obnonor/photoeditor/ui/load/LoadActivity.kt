/*
 * Acts as a launch gate. When havePermission() returns true it opens BrowsActivity at once;
 * otherwise it shows the load layout for 1500 ms and then opens WelcomeActivity. Both paths call
 * finish, so Back does not return here.
 */
package com.obnonor.photoeditor.ui.load

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.base.MyBaseActivity
import com.obnonor.photoeditor.base.PermissionChecking
import com.obnonor.photoeditor.ui.browser.BrowsActivity
import com.obnonor.photoeditor.ui.welcome.WelcomeActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoadActivity : MyBaseActivity(),
    PermissionChecking {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.load_activity)
        if (havePermission()){
            startActivity(Intent(this, BrowsActivity::class.java))
            finish()
        }else
            lifecycleScope.launch {
                delay(1500)
                startActivity(Intent(this@LoadActivity, WelcomeActivity::class.java))
                finish()
            }
    }

}
