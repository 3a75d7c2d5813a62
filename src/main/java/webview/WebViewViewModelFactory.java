/*
 * Stateless: every call constructs a new view model from the given repository and application.
 */
package webview;

import android.app.Application;

import com.app.belmevex.screens.common.webview.WebViewViewModel;

import repository.WebViewRepository;

/**
 * Builds WebViewViewModel from its repository and the application.
 */
public final class WebViewViewModelFactory {
    /**
     * The arguments are not checked.
     */
    public static WebViewViewModel create(WebViewRepository repository, Application application) {
        return new WebViewViewModel(repository, application);
    }
}
