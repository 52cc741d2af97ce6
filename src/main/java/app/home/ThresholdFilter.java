/*
 * Returns true for an AppVersion only when its minimum version is strictly above the stored
 * threshold and the update is not forced. With threshold 5, an unforced minimum of 6 gives true,
 * while a minimum of 5 or a forced update gives false.
 */
package app.home;

import app.campaign.detail.AppVersion;

public final class ThresholdFilter implements hr.g_2 {
    public final int threshold;

    public ThresholdFilter(int n) {
        this.threshold = n;
    }

    @Override
    public final Object apply(Object obj) {
        int n = this.threshold;
        Object result = false;
        AppVersion appVersion = (AppVersion) obj;
        if (appVersion.getMinimumVersion() > n && !appVersion.getForceUpdate()) {
            result = true;
        }
        return result;
    }
}
