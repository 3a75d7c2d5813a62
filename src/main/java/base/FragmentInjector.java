/*
 * Mirrors the activity setters for BaseFragment: one static method per field, each a plain
 * overwriting assignment with no null check.
 */
package base;

import android.os.Handler;

import app.net.JsonConverter;
import app.net.ToastHelper;
import app.session.AccountStorage;
import app.session.PreferenceManager;
import com.app.belmevex.base.BaseFragment;

/**
 * Sets the injected members of fragments after construction.
 */
public final class FragmentInjector {
    public static void injectJsonConverter(BaseFragment fragment, JsonConverter jsonConverter) {
        // Stores the JsonConverter in the gsonUtils field.
        fragment.gsonUtils = jsonConverter;
    }

    public static void injectPreferenceManager(BaseFragment fragment, PreferenceManager preferenceManager) {
        fragment.preferenceManager = preferenceManager;
    }

    public static void injectHandler(BaseFragment fragment, Handler handler) {
        // Only the reference is stored, and nothing is posted to the Handler.
        fragment.handler = handler;
    }

    public static void injectToastHelper(BaseFragment fragment, ToastHelper toastHelper) {
        // Stores the ToastHelper in the toastUtils field.
        fragment.toastUtils = toastHelper;
    }

    public static void injectAccountStorage(BaseFragment fragment, AccountStorage accountStorage) {
        // Stores the AccountStorage in the firebaseCrashlyticsManager field.
        fragment.firebaseCrashlyticsManager = accountStorage;
    }
}
