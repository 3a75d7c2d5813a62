package modules;

import app.net.JsonConverter;

/**
 * Provides the JsonConverter binding; the body is in AppProvidersModule.
 */
public final class JsonConverterModule {
    public static JsonConverter provide() {
        return AppProvidersModule.INSTANCE.provideJsonConverter();
    }
}
