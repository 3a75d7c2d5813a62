/*
 * Bridges Hilt's activity-retained lifecycle entry point to an abstract accessor. Hilt's manager
 * calls getActivityRetainedLifecycle, which only forwards to activityRetainedLifecycle, so a
 * concrete subclass decides which lifecycle object is handed out.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The activity-retained component's entry points, as Hilt's runtime looks them up.
 */
public abstract class ActivityRetainedComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
        GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Must be implemented by a subclass, since the override below has no other source.
     */
    public abstract ActivityRetainedLifecycle activityRetainedLifecycle();

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return activityRetainedLifecycle();
    }
}
