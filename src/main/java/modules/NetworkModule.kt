/*
 * Builds two OkHttp clients and a Retrofit service over each: a HubSpot client that adds only its
 * header interceptor, and a private-API client that adds auth headers from a new PreferenceManager
 * plus a JSON user-agent header. Every call builds new clients and services, with nothing cached.
 * Both clients use a 1-minute connect timeout, 5-minute read and write timeouts, logging at NONE,
 * and an unlimited dispatcher request count.
 */
package modules

import android.content.Context
import android.os.Build
import com.app.belmevex.model.custom.useragent.UserAgent
import com.app.belmevex.retrofit.SpeedAPIServices
import com.app.belmevex.retrofit.SpeedHubSpotAPIHeaderInterceptor
import com.app.belmevex.retrofit.SpeedHubSpotAPIServices
import com.app.belmevex.retrofit.SpeedPrivateAPIHeaderInterceptor
import com.app.belmevex.retrofit.UserAgentInterceptor
import com.app.belmevex.utils.Keys
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the HTTP clients and Retrofit services.
 */
object NetworkModule {
    /** Device and app details serialized as JSON for the user-agent header. */
    fun getUserAgent(context: Context): String {
        // Collects model, manufacturer, OS release, locale tag and timezone id, plus screen pixels
        // for the current orientation as strings, for example "1080" and "2340", along with fixed
        // app type and platform values.
        val userAgentDetails = UserAgent().apply {
            deviceModel = Build.MODEL.toString()
            deviceManufacturer = Build.MANUFACTURER
            deviceVersion = Build.VERSION.RELEASE
            deviceLanguage = Locale.getDefault().toLanguageTag()
            deviceTimezone = TimeZone.getDefault().id
            deviceScreenWidth = context.resources.displayMetrics.widthPixels.toString()
            deviceScreenHeight = context.resources.displayMetrics.heightPixels.toString()
            appType = "POS"
            platform = "Android"
        }
        // A new JsonConverter serializes it on each call, so the header value is a JSON object
        // string.
        return AppProvidersModule.provideJsonConverter().toJson(userAgentDetails)
    }

    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    fun provideHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(SpeedHubSpotAPIHeaderInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply {
                // At level NONE the interceptor stays in the chain but logs nothing.
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()

    fun provideHubSpotApi(gsonConverterFactory: GsonConverterFactory): SpeedHubSpotAPIServices {
        val client = provideHttpClient()
        // Int.MAX_VALUE lifts OkHttp's cap on concurrent async calls; the separate per-host limit
        // is left unchanged.
        client.dispatcher.maxRequests = Int.MAX_VALUE
        return Retrofit.Builder()
            .baseUrl(Keys.hubSpotBaseUrl())
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(SpeedHubSpotAPIServices::class.java)
    }

    /** Client for the private API, adding the auth and user-agent headers. */
    fun provideAuthenticatedHttpClient(context: Context): OkHttpClient {
        // A new PreferenceManager over a new EncryptedPrefs is built from the context here, and
        // the header interceptor reads from it.
        val preferenceManager = AppProvidersModule.providePreferenceManager(
            AppProvidersModule.provideEncryptedPrefs(context)
        )
        return OkHttpClient.Builder()
            .readTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .addInterceptor(SpeedPrivateAPIHeaderInterceptor(preferenceManager))
            .addInterceptor(UserAgentInterceptor(getUserAgent(context)))
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.NONE
            })
            .build()
    }

    fun providePrivateApi(context: Context, gsonConverterFactory: GsonConverterFactory): SpeedAPIServices {
        val client = provideAuthenticatedHttpClient(context)
        // Same unlimited concurrent-request setting as the HubSpot client.
        client.dispatcher.maxRequests = Int.MAX_VALUE
        return Retrofit.Builder()
            .baseUrl(Keys.privateBaseUrl(true))
            .client(client)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(SpeedAPIServices::class.java)
    }
}
