// Stand-in: Compose's SemanticsConfiguration (androidx.compose.ui.semantics, a final class) under the
// name the code uses; it wraps the real one: h is contains, r getOrElse and a (static) getOrNull.
package r1

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

class l_2(val config: SemanticsConfiguration) {
    fun <T> h(key: SemanticsPropertyKey<T>): Boolean = config.contains(key)

    fun <T> r(key: SemanticsPropertyKey<T>, defaultValue: () -> T): T = config.getOrElse(key, defaultValue)

    companion object {
        /** SemanticsConfiguration.getOrNull. */
        @JvmStatic
        fun <T> a(configuration: l_2, key: SemanticsPropertyKey<T>): T? = configuration.config.getOrNull(key)
    }
}
