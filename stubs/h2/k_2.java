// Stand-in: Compose's TextUnit (androidx.compose.ui.unit) static accessors under the names the code
// uses, on the packed long a TextUnit holds: the unit type in bits 32 to 39 and the float value
// in the low 32 bits. c(packed) is getType, d(packed) getValue.
package h2;

public final class k_2 {
    private k_2() {
    }

    /** The unit type: 0 unspecified, 1 shl 32 sp, 2 shl 32 em. */
    public static long c(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The value in its unit. */
    public static float d(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
