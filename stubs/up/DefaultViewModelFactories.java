// Stand-in: Hilt's DefaultViewModelFactories (dagger.hilt.android.internal.lifecycle) under the short
// package the code imports it from; hands on to up.ViewModelFactories.
package up;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class DefaultViewModelFactories {

  private DefaultViewModelFactories() {}

  public static ViewModelProvider.Factory getActivityFactory(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    return ViewModelFactories.getActivityFactory(activity, delegateFactory);
  }
}
