// Stand-in: Compose UI's top-level SemanticsConfiguration.getOrNull, under the file-class name the
// code calls it by (Kotlin code cannot call a file class of another module by name).
package semantics

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.getOrNull

object SemanticsConfigurationKt {
    fun <T> getOrNull(config: SemanticsConfiguration, key: SemanticsPropertyKey<T>): T? = config.getOrNull(key)
}
