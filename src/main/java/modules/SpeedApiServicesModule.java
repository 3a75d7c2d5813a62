package modules;

import android.content.Context;

import com.app.belmevex.retrofit.SpeedAPIServices;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the SpeedAPIServices binding; the body is in NetworkModule.
 */
public final class SpeedApiServicesModule {
    public static SpeedAPIServices provide(Context context, GsonConverterFactory gsonConverterFactory) {
        return NetworkModule.INSTANCE.providePrivateApi(context, gsonConverterFactory);
    }
}
