package modules;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the GsonConverterFactory binding; the body is in NetworkModule.
 */
public final class GsonConverterFactoryModule {
    public static GsonConverterFactory provide() {
        return NetworkModule.INSTANCE.provideGsonConverterFactory();
    }
}
