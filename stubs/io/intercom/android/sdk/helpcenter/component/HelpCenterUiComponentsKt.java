// Stand-in: Intercom help-center click lambdas (private in intercom-sdk 10.6.0's HelpCenterUiComponentsKt) under the
// names the code calls them by: c(activity, view) closes the help-center screen; a(retry, view) is the
// error view's retry click, which runs the retry action.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;

public final class HelpCenterUiComponentsKt {
    private HelpCenterUiComponentsKt() {
    }

    public static void c(Activity activity, View view) {
        activity.finish();
    }

    public static void a(functions.Supplier<?> retry, View view) {
        retry.invoke();
    }
}
