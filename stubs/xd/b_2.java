// Stand-in: Play Core's AppUpdateManager (com.google.android.play.core.appupdate; not on the class
// path) under the name the code uses; b is startUpdateFlowForResult.
package xd;

import android.app.Activity;

public interface b_2 {
    /** Starts the update flow for the info and options; false when it could not start. */
    boolean b(a_2 info, Activity activity, r_2 options);
}
