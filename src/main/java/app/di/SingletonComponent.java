/*
 * Abstract application-level component: BaseApplication.onCreate calls inject on it, and Hilt's
 * fragment getContext entry point is answered from disabledModules.
 */
package app.di;

import com.app.belmevex.BelmeVex;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

import java.util.Set;

/**
 * The application component's entry points, as Hilt's runtime looks them up.
 */
public abstract class SingletonComponent implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    public abstract void inject(BelmeVex app);

    public abstract Set<Boolean> disabledModules();

    /**
     * This only forwards, so the flag set Hilt reads is whatever a concrete subclass's
     * disabledModules returns.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        return disabledModules();
    }
}
