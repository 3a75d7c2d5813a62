package modules;

import app.di2.AppProvidersModule;
import app.net.JsonConverter;

/**
 * Provides the JsonConverter binding; the body is app.di2's.
 */
public final class JsonConverterModule {
    public static JsonConverter provide() {
        return AppProvidersModule.INSTANCE.provideNetworkClient();
    }
}
