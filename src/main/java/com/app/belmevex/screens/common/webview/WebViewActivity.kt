/*
 * Shows a web page in a WebView, taking the page from the intent's URL extra (or a fixed default
 * address) and the toolbar title from the view model via the FROM extra. onCreate binds the
 * layout, then setupViews runs the setup steps in a fixed order. The page is loaded once during
 * setup and again on each true value from internetObserver; a false value shows the connection
 * dialog instead. The two nested clients log console output, drive the progress dialog and send
 * links to other hosts to the external browser.
 */
package com.app.belmevex.screens.common.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import com.app.belmevex.base.BaseActivity
import com.app.belmevex.databinding.ActivityWebViewBinding
import com.app.belmevex.extension.callWebBrowser
import com.app.belmevex.extension.getExtraString
import com.app.belmevex.extension.setupToolbar
import dagger.hilt.android.AndroidEntryPoint
import app.net.InternetConnectionDialog
import app.net.ProgressDialogHolder
import logging.AppLogger

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {
    private val viewModel: WebViewViewModel by viewModels()

    private val binding: ActivityWebViewBinding by lazy { ActivityWebViewBinding.inflate(layoutInflater) }

    private var url: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The layout's LiveData bindings, such as the title, only update on screen once a
        // lifecycle owner is set.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        binding.activity = this
        setupViews()
    }

    private fun loadIntentExtras() {
        viewModel.setFrom(getExtraString(intent, "FROM"))
        url = getExtraString(intent, "URL")
    }

    private fun setupViews() {
        // Must run first, because setupWebView and observeConnectivity both load the url set here.
        loadIntentExtras()
        binding.toolbarWebview.setupToolbar(
            activity = this,
            toolbarNavigationClickAction = { onBackPressedDispatcher.onBackPressed() },
        )
        selectViews(binding.tvToolbarTitleWebview)
        setupBackPress()
        setupWebView()
        observeConnectivity()
    }

    private fun setupBackPress() {
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // Back steps through pages visited inside the WebView, and closes the activity
                // only when there is no such history.
                override fun handleOnBackPressed() {
                    if (binding.webView.canGoBack()) {
                        binding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            },
        )
    }

    private fun observeConnectivity() {
        internetObserver.observe(this) {
            if (it) {
                AppLogger.info("Internet Connected: ${WebViewActivity::class.java.name}")
                InternetConnectionDialog.dismiss()
                // Each true value loads the page again, using url or, when it is null, the default
                // address.
                binding.webView.loadUrl(url ?: "https://www.pos-vendor.example/")
            } else {
                AppLogger.info("Internet Disconnected: ${WebViewActivity::class.java.name}")
                InternetConnectionDialog.show(this)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        WebView.setWebContentsDebuggingEnabled(false)
        with(binding.webView) {
            this.settings.apply {
                javaScriptEnabled = true
                setRenderPriority(WebSettings.RenderPriority.HIGH)
                domStorageEnabled = true
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                useWideViewPort = true
            }
            this.webChromeClient = LoggingWebChromeClient(this@WebViewActivity)
            this.webViewClient = RedirectWebViewClient(this@WebViewActivity)
            loadUrl(this@WebViewActivity.url ?: "https://www.pos-vendor.example/")
        }
    }

    class LoggingWebChromeClient(private val activity: BaseActivity) : WebChromeClient() {
        override fun onConsoleMessage(message: ConsoleMessage): Boolean {
            AppLogger.debug("Message: ${message.message()}\nLine: ${message.lineNumber()}\nOf: ${message.sourceId()}")
            // Returning true marks the message as handled, so the WebView does not also log it
            // itself.
            return true
        }

        override fun onProgressChanged(view: WebView, newProgress: Int) {
            // Every value below 100 shows the progress dialog and exactly 100 dismisses it, so
            // reports of 30 then 100 show the dialog and then hide it.
            when {
                newProgress < 100 -> ProgressDialogHolder.show(activity)
                newProgress == 100 -> ProgressDialogHolder.dismiss()
            }
        }
    }

    class RedirectWebViewClient(private val activity: BaseActivity) : WebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?,
        ): Boolean = handleExternalUrl(request?.url)

        // Links to other hosts are opened in the external browser.
        fun handleExternalUrl(uri: Uri?): Boolean {
            // A URI whose host differs from the default address's host, or has no host (as with a
            // mailto link), opens in the browser, and returning true stops the WebView loading it;
            // same-host links return false and load in place.
            if (uri != null && uri.host != Uri.parse("https://www.pos-vendor.example/").host) {
                activity.callWebBrowser(uri)
                return true
            }
            return false
        }
    }
}
