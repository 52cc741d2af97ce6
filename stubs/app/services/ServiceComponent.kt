// Stand-in: Play Core's app update component (not on the class path) under the name the code uses:
// it provides the one AppUpdateManager (xd.b_2) of the app.
package app.services

import android.app.Activity
import javax.inject.Provider

class ServiceComponent(@JvmField val module: ServiceModule) {
    private val manager: xd.b_2 by lazy { PlayStoreUpdateManager() }

    @JvmField
    val clientProvider: Provider<xd.b_2> = Provider { manager }

    /**
     * The update manager without Play Core: the Play Store's update flow is not reachable from
     * here, so no flow starts.
     */
    private class PlayStoreUpdateManager : xd.b_2 {
        override fun b(info: xd.a_2, activity: Activity, options: xd.r_2): Boolean = false
    }
}
