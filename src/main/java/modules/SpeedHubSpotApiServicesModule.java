package modules;

import com.app.belmevex.retrofit.SpeedHubSpotAPIServices;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the SpeedHubSpotAPIServices binding; the body is in NetworkModule.
 */
public final class SpeedHubSpotApiServicesModule {
    public static SpeedHubSpotAPIServices provide(GsonConverterFactory gsonConverterFactory) {
        return NetworkModule.INSTANCE.provideHubSpotApi(gsonConverterFactory);
    }
}
