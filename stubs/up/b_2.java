// Stand-in: Hilt's HiltViewModelFactory (dagger.hilt.android.internal.lifecycle) under the code's short
// name, for its nested entry point b_3 = ViewModelFactoriesEntryPoint, which the view-model component
// implements; it is the real interface, so the real HiltViewModelFactory reads the component.
package up;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

public final class b_2 {

  private b_2() {}

  public interface b_3 extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
  }
}
