package webview;

/**
 * The view model map key of WebViewViewModel: its class name.
 */
public final class WebViewViewModelKey {
    public static String provide() {
        return "com.app.belmevex.screens.common.webview.WebViewViewModel";
    }
}
