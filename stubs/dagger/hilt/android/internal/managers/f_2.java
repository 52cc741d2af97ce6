// Stand-in: Hilt's FragmentComponentManager under the code's short name: k() = generatedComponent(),
// b(context) = findActivity(context); it is the real manager.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class f_2 extends FragmentComponentManager {

  public f_2(Fragment fragment) {
    super(fragment);
  }

  /** The fragment's generated component, built on first call. */
  public Object k() {
    return generatedComponent();
  }

  /** The activity found by unwrapping the given context. */
  public static Context b(Context context) {
    return findActivity(context);
  }
}
