// Stand-in: Compose's SemanticsNode (androidx.compose.ui.semantics, a final class) under the name
// the code uses; it wraps the real node: f is its id, f() its configuration, d() its bounds in the
// root, e() its children and g() its parent.
package r1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsNode

class s_2(val node: SemanticsNode) {
    /** SemanticsNode.id. */
    @JvmField
    val f: Int = node.id

    /** SemanticsNode.config. */
    fun f(): l_2 = l_2(node.config)

    /** SemanticsNode.boundsInRoot. */
    fun d(): Bounds = Bounds(node.boundsInRoot)

    /** SemanticsNode.children. */
    @Suppress("UNUSED_PARAMETER")
    fun e(includeReplacedSemantics: Boolean): List<s_2> = node.children.map { s_2(it) }

    /** SemanticsNode.parent. */
    fun g(): s_2? = node.parent?.let { s_2(it) }

    /** A Rect; a() is its center, packed as an Offset. */
    class Bounds(val rect: Rect) {
        fun a(): Long = q2.c_2.packFloats(rect.center.x, rect.center.y)
    }
}
