// Stand-in: Hilt's ActivityComponentManager under the code's short name, with generatedComponent()
// also called k(); it is the real manager.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

public class a_2 extends ActivityComponentManager {

  public a_2(Activity activity) {
    super(activity);
  }

  /** The activity's generated component, built on first call. */
  public Object k() {
    return generatedComponent();
  }
}
