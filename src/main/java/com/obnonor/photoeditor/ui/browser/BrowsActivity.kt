package com.obnonor.photoeditor.ui.browser

import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.obnonor.photoeditor.R
import com.obnonor.photoeditor.base.InternetChicking
import com.obnonor.photoeditor.base.MyBaseActivity
import com.obnonor.photoeditor.dagger.ViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BrowsActivity : MyBaseActivity(), InternetChicking {

          @Inject
          lateinit var viewModelFactory: ViewModelFactory
          /**
           * Resolved lazily. viewModelFactory must be injected before viewModel is first read, or
           * the lateinit access throws.
           */
          val viewModel:BrowsViewModel by viewModels{viewModelFactory}
          /**
           * The conversion result whose page this WebView shows, kept across recreation.
           */
          private var shown: String? = null

    override fun startChecking(context: Context, mainInit: () -> Unit) {
        super<InternetChicking>.startChecking(context, mainInit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.brows_activity)
        startChecking(this){}
        // On recreation the WebView restores its saved history instead of reloading, is set up
        // again, and loads a page only for a conversion result it has not shown yet.
        if (savedInstanceState!=null){
            findViewById<WebView>(R.id.webView).restoreState(savedInstanceState.getBundle("webViewState")!!)
        }
        viewModel.user.observe(this){user->
            viewModel.initWebView(findViewById(R.id.webView))
            // Conversion check runs off the main thread while this activity lives
            lifecycleScope.launch(Dispatchers.IO){
                viewModel.checkForConversion(findViewById(R.id.webView), user)
            }
        }
        shown = savedInstanceState?.getString("conversionData")
        // Needs user to already hold a value. The !! throws if conversion data arrives first.
        viewModel.conversionData.observe(this){converted->
            if ("$converted" != shown) lifecycleScope.launch{
                viewModel.loadUrl(findViewById(R.id.webView),viewModel.user.value!!,converted)
                shown = "$converted"
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val bundle = Bundle()
        findViewById<WebView>(R.id.webView).saveState(bundle)
        // The key must match the one read back in onCreate.
        outState.putBundle("webViewState", bundle)
        outState.putString("conversionData", shown)
    }

    override fun onBackPressed() {
        // Back walks the WebView history first and leaves the activity only when there is none.
        if (findViewById<WebView>(R.id.webView).canGoBack()) findViewById<WebView>(R.id.webView).goBack() else super.onBackPressed()
    }
}
