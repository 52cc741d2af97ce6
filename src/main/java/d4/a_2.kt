package d4

import io.reactivex.rxjava3.functions.BiFunction

/**
 * Combines the remote force-update values with the app's version code: an update is forced when
 * it is required and the app is older than the current version.
 */
class a_2(val versionCode: Int) : BiFunction<Int, Boolean, Boolean> {

    override fun apply(currentVersion: Int, updateRequired: Boolean): Boolean =
        updateRequired && versionCode < currentVersion
}
