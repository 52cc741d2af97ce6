// Stand-in: Play Core's AppUpdateInfo (com.google.android.play.core.appupdate; not on the class path)
// under the name the code uses: p is updateAvailability (2 = available), m whether the immediate
// update flow is allowed.
package xd;

public abstract class a_2 {
    public abstract int p();

    public abstract boolean m();
}
