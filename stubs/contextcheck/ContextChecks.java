// Stand-in: Hilt's FragmentGetContextFix (dagger.hilt.android.flags) under the name the code's fragment
// bases use: isBaseContext is isFragmentGetContextFixDisabled.
package contextcheck;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean isBaseContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }
}
