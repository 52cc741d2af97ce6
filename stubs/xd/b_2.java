// Stand-in: Play Core's AppUpdateManager (com.google.android.play.core.appupdate; not on the class
// path) under the name the code uses; a is getAppUpdateInfo, b is startUpdateFlowForResult.
package xd;

import android.app.Activity;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public interface b_2 {
    /**
     * The update info of the app, as the Play Store gives it. Without Play Core the store can't be
     * asked, so the task fails and its failure listeners run.
     */
    default Task<a_2> a() {
        return Tasks.forException(new IllegalStateException("The Play Store can't be reached for update info"));
    }

    /** Starts the update flow for the info and options; false when it could not start. */
    boolean b(a_2 info, Activity activity, r_2 options);
}
