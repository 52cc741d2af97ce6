/*
 * Holds a provider for the retained-lifecycle object, created once in the constructor, and returns
 * a new ActivityComponent builder on every activityComponentBuilder call. All of those builders
 * share this object's singleton component.
 */
package app.di;

public final class ActivityRetainedComponent extends ActivityInjectorHub {
    public final ActivityRetainedComponent activityRetainedComponent = this;
    public final MuniAppComponent singletonComponent;

    public es.a_2 viewModelProvider;

    public ActivityRetainedComponent(MuniAppComponent singletonComponent) {
      this.singletonComponent = singletonComponent;
      initialize();
    }

    /**
     * Runs from the constructor, so viewModelProvider is set before viewModelComponentBuilder can
     * read it.
     */
    private void initialize() {
      this.viewModelProvider = xp.a_2.a(new ActivityRetainedBuilderProvider<>());
    }

    @Override
    public dagger.hilt.android.ActivityRetainedLifecycle viewModelComponentBuilder() {
      // Casts the provider's object to ActivityRetainedLifecycle. A different type would throw
      // ClassCastException here.
      return (dagger.hilt.android.ActivityRetainedLifecycle) viewModelProvider.get();
    }

    @Override
    public tp.a_2 activityComponentBuilder() {
      return new ActivityComponent(singletonComponent, activityRetainedComponent);
    }

    public static final class ActivityRetainedBuilderProvider<T> implements es.a_2<T> {
      @Override
      public T get() {
        return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
      }
    }
}
