// Stand-in: Hilt's FragmentGetContextFix (dagger.hilt.android.flags) under the name the code uses.
package sp;

import android.content.Context;

import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;

public final class a_2 {
    private a_2() {
    }

    /** FragmentGetContextFix.isFragmentGetContextFixDisabled. */
    public static boolean a(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /**
     * FragmentGetContextFix.FragmentGetContextFixEntryPoint, implemented by the application component:
     * getBooleanSet() is its getDisableFragmentGetContextFix().
     */
    public interface a_3 extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        Set<Boolean> getBooleanSet();

        @Override
        default Set<Boolean> getDisableFragmentGetContextFix() {
            return getBooleanSet();
        }
    }
}
