// Stand-in: Hilt's DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle) under the code's
// short name: a = getActivityFactory, b = getFragmentFactory, c_2 = InternalFactoryFactory. Hands on
// to up.ViewModelFactories, so both names share one entry point and one factory type.
package up;

import android.app.Application;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class a_2 {

  private a_2() {}

  public static ViewModelProvider.Factory a(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return ViewModelFactories.getActivityFactory(activity, delegateFactory);
  }

  public static ViewModelProvider.Factory b(
      Fragment fragment, ViewModelProvider.Factory delegateFactory) {
    return ViewModelFactories.getFragmentFactory(fragment, delegateFactory);
  }

  /** Hilt's InternalFactoryFactory, as the app's activity component builds it. */
  public static final class c_2 extends ViewModelFactories.ViewModelBuilder {
    public c_2(
        Application application,
        Set<String> keySet,
        ViewModelComponentBuilder viewModelComponentBuilder) {
      super(application, keySet, viewModelComponentBuilder);
    }
  }
}
