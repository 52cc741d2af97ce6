// Stand-in: Google Play services measurement's phenotype flag holder (a flag set read as a whole
// snapshot) under the name the code uses.
package app.flags

class FlagStore private constructor() {
    private val current = Flags(0L)

    /** The flags in force now. */
    fun flags(): Flags = current

    /** One snapshot of the flag set. */
    class Flags(private val value: Long) {
        fun value(): Long = value
    }

    companion object {
        @JvmField
        val instance = FlagStore()
    }
}
