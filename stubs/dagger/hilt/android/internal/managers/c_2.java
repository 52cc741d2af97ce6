// Stand-in: the nested types of Hilt's ActivityRetainedComponentManager (package-private in
// hilt-android 2.48) under the code's short names: a_2 = ActivityRetainedComponentBuilderEntryPoint,
// c_3 = ActivityRetainedLifecycleEntryPoint, d_2 = its Lifecycle. The entry points extend the real
// ones, so the real manager reaches the app's components through them.
package dagger.hilt.android.internal.managers;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

public final class c_2 {

  private c_2() {}

  /** Implemented by the application component: builds the activity-retained component. */
  public interface a_2 extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
    ActivityRetainedComponentBuilder createActivityBuilder();

    @Override
    default ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return createActivityBuilder();
    }
  }

  /** Implemented by the activity-retained component: hands out its lifecycle. */
  public interface c_3 extends ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint {
    ActivityRetainedLifecycle viewModelComponentBuilder();

    /**
     * The real manager dispatches onCleared on a RetainedLifecycleImpl, so a d_2 hands over the one
     * it wraps.
     */
    @Override
    default ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      ActivityRetainedLifecycle lifecycle = viewModelComponentBuilder();
      return lifecycle instanceof d_2 ? ((d_2) lifecycle).lifecycle : lifecycle;
    }
  }

  /** The activity-retained lifecycle: listeners are told when the retained component is cleared. */
  public static final class d_2 implements ActivityRetainedLifecycle {
    final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    @Override
    public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      lifecycle.addOnClearedListener(listener);
    }

    @Override
    public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
      lifecycle.removeOnClearedListener(listener);
    }
  }
}
