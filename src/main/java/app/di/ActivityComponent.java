/*
 * Collects an Activity through a chained setter and then builds an ActivityInjectorImpl from it
 * and the shared singleton and retained components. activity() must be called before build(), or
 * the injector receives a null activity.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponent implements tp.a_2 {
    public Activity activity;
    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;

    public ActivityComponent(MuniAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
    }

    /**
     * Returns this so the call can chain straight into build(). A second call replaces the earlier
     * activity.
     */
    @Override
    public ActivityComponent activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    /** Builds the activity component, which injects the activities. */
    @Override
    public ActivityInjectorImpl build() {
      return new ActivityInjectorImpl(singletonComponent, activityRetainedComponent, activity);
    }
}
