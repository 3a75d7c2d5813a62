package modules;

import app.di2.NetworkModule;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the GsonConverterFactory binding; the body is app.di2's.
 */
public final class NavigatorModule {
    public static GsonConverterFactory provide() {
        return NetworkModule.INSTANCE.provideGsonConverterFactory();
    }
}
