// Stand-in: dagger-android's dagger.android.AndroidInjection under the name the code uses.
package eg;

import android.app.Activity;

import dagger.android.AndroidInjection;

public final class Injection {
    private Injection() {}

    public static void inject(Activity activity) {
        AndroidInjection.inject(activity);
    }
}
