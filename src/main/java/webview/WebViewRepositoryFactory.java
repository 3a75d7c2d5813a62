/*
 * Each create call builds a separate repository, and nothing is cached.
 */
package webview;

import com.app.belmevex.retrofit.SpeedAPIServices;
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;

import repository.WebViewRepository;

/**
 * Builds WebViewRepository from the two API services.
 */
public final class WebViewRepositoryFactory {
    /**
     * The services reach the constructor as given, in its declared order.
     */
    public static WebViewRepository create(SpeedAPIServices speedAPIServices, SpeedHubSpotAPIServices speedHubSpotAPIServices) {
        return new WebViewRepository(speedAPIServices, speedHubSpotAPIServices);
    }
}
