// Stand-in: kotlin-reflect's JavaAnnotationTargetMapper retention table, under the short name the
// code uses: Java retention policy names to Kotlin retentions.
package app.annotations

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinRetention

object d_2 {
    @JvmField
    val c: Map<String?, KotlinRetention> = mapOf(
        "RUNTIME" to KotlinRetention.RUNTIME,
        "CLASS" to KotlinRetention.BINARY,
        "SOURCE" to KotlinRetention.SOURCE
    )
}
