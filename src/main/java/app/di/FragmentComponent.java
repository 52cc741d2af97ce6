/*
 * Builder that takes a Fragment through a chained setter and, on build(), creates an
 * ActivityComponentImpl from the singleton, retained and activity-level objects it received at
 * construction. The stored fragment is not passed to build(), so calling fragment() does not
 * change what build() creates.
 */
package app.di;

import androidx.fragment.app.Fragment;

public final class FragmentComponent implements tp.c_2 {
    public Fragment fragment;
    public final MuniAppComponent singletonComponent;
    public final ActivityRetainedComponent activityRetainedComponent;
    public final ActivityInjectorImpl activityInjector;

    public FragmentComponent(MuniAppComponent singletonComponent,
        ActivityRetainedComponent activityRetainedComponent, ActivityInjectorImpl activityInjectorImpl) {
      this.singletonComponent = singletonComponent;
      this.activityRetainedComponent = activityRetainedComponent;
      this.activityInjector = activityInjectorImpl;
    }

    @Override
    public FragmentComponent fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    /** Builds the fragment component, which injects the fragments. */
    @Override
    public ActivityComponentImpl build() {
      return new ActivityComponentImpl(singletonComponent, activityRetainedComponent, activityInjector);
    }
}
