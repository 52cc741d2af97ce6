/*
 * Keeps the state of one recompose scope and forwards reads and invalidations to the composition
 * it holds. After reset clears the composition, recordRead returns IGNORED and invalidate does
 * nothing.
 */
package app.core

class ComposeScope(var composition: ControlledComposition?) : RecomposeScope,
    OrderActionListener {

    var flags: Int = 0

    var observer: OrderStatusBinding? = null
    var content: ((Composer, Int) -> Unit)? = null
    var compositionId = 0
    var instances: h0.a_2? = null
    var scopeMap: h0.b_2? = null

    fun reset() {
        composition = null
        instances = null
        scopeMap = null
    }

    /**
     * Sets or clears only the bit with value 32 and leaves the other bits alone, so flags 33 with
     * false becomes 1.
     */
    fun setForced(value: Boolean) {
        if (value) {
            flags = flags or 32
        } else {
            flags = flags and 32.inv()
        }
    }

    override fun setContent(block: (Composer, Int) -> Unit) {
        content = block
    }

    fun recordRead(instance: Any?): InvalidationResult {
        return composition?.invalidate(this, instance) ?: InvalidationResult.IGNORED
    }

    override fun invalidate() {
        composition?.invalidate(this, null)
    }
}
