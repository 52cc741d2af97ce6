// Stand-in: Play Core's AppUpdateOptions (com.google.android.play.core.appupdate; not on the class
// path) under the name the code uses.
package xd;

public final class r_2 {
    /** AppUpdateType: 0 flexible, 1 immediate. */
    public final int appUpdateType;
    public final boolean allowAssetPackDeletion;

    public r_2(int appUpdateType, boolean allowAssetPackDeletion) {
        this.appUpdateType = appUpdateType;
        this.allowAssetPackDeletion = allowAssetPackDeletion;
    }
}
