// Stand-in: Hilt's FragmentGetContextFix under the real-looking name the code also uses
// (sp.ContextChecks); both checks are FragmentGetContextFix.isFragmentGetContextFixDisabled, as sp.a_2.a.
package sp;

import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static boolean isSupportedContext(Context context) {
        return a_2.a(context);
    }

    public static boolean isHiltContext(Context context) {
        return a_2.a(context);
    }

    public static boolean isGetContextFixDisabled(Context context) {
        return a_2.a(context);
    }
}
