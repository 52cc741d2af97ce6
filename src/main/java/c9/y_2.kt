package c9

import app.home.RemoteConfigCheck
import er.q_2
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

/**
 * The last step of the remote config check: a failed read of the remote values is logged with
 * the app's version code and forces no update.
 */
class y_2(val check: RemoteConfigCheck, val versionCode: Int, val kind: Int) : Function<Throwable, q_2<Boolean>> {

    override fun apply(error: Throwable): q_2<Boolean> {
        check.logger.logError("Remote config check failed for version $versionCode", error)
        return q_2.from(Single.just(false))
    }
}
