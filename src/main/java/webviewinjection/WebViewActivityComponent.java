package webviewinjection;

import com.app.belmevex.screens.common.webview.WebViewActivity;

/**
 * Injects WebViewActivity; implemented by the app's generated component (Hilt's WebViewActivity_GeneratedInjector).
 */
public interface WebViewActivityComponent {
    void injectWebViewActivity(WebViewActivity webViewActivity);
}
