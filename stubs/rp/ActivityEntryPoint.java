// Stand-in: Hilt's HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
// (dagger.hilt.android.internal.managers), the wrapper the retained component implements so the real
// ActivityRetainedComponentManager reaches its lifecycle, under the name the code uses.
package rp;

import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public interface ActivityEntryPoint
        extends HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
}
