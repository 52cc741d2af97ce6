// Stand-in: an Intercom help-center toolbar click (intercom-sdk internals, not in 10.6.0) under the
// name the code calls it by: c(activity, view) closes the help-center screen.
package io.intercom.android.sdk.helpcenter.component;

import android.app.Activity;
import android.view.View;

public final class HelpCenterUiComponentsKt {
    private HelpCenterUiComponentsKt() {
    }

    public static void c(Activity activity, View view) {
        activity.finish();
    }
}
