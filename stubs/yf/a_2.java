// Stand-in: Firebase In-App Messaging's display (FirebaseInAppMessagingDisplay's headless host) under
// the name the code uses: K is the message being shown, L its callbacks, B the display's settings;
// e(activity) shows the active message in the activity.
package yf;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class a_2 {
    public kg.h_2 K;
    public vf.q_2 L;
    public final Object B;

    /** The activity the active message is shown in. */
    public WeakReference<Activity> host;

    public a_2(Object settings) {
        this.B = settings;
    }

    /** Shows the active message (K) in the activity. */
    public void e(Activity activity) {
        if (K == null) {
            return;
        }
        host = new WeakReference<>(activity);
        yg.b_2.G("Binding to activity: " + activity.getLocalClassName());
    }

}
