/*
 * One static setter per injected BaseActivity field; each writes the value directly, replacing
 * whatever was there, and none checks for null.
 */
package base;

import android.os.Handler;

import app.net.JsonConverter;
import app.net.ToastHelper;
import app.session.AccountStorage;
import app.session.PreferenceManager;
import com.app.belmevex.base.BaseActivity;

/**
 * Sets the injected members of activities after construction.
 */
public final class ActivityInjector {
    public static void injectJsonConverter(BaseActivity activity, JsonConverter jsonConverter) {
        // The JsonConverter is stored in the field named gsonUtils.
        activity.gsonUtils = jsonConverter;
    }

    public static void injectPreferenceManager(BaseActivity activity, PreferenceManager preferenceManager) {
        activity.preferenceManager = preferenceManager;
    }

    public static void injectHandler(BaseActivity activity, Handler handler) {
        activity.handler = handler;
    }

    public static void injectToastHelper(BaseActivity activity, ToastHelper toastHelper) {
        // The ToastHelper lands in the toastUtils field.
        activity.toastUtils = toastHelper;
    }

    public static void injectAccountStorage(BaseActivity activity, AccountStorage accountStorage) {
        // The AccountStorage goes into the firebaseCrashlyticsManager field.
        activity.firebaseCrashlyticsManager = accountStorage;
    }
}
