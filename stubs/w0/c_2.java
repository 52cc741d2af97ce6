// Stand-in: Compose's Offset (androidx.compose.ui.geometry.Offset, a value class over a packed
// Long) under the name the code uses: a is the packed value, c x, d y, g plus.
package w0;

public final class c_2 {
    public final long a;

    public c_2(long packed) {
        this.a = packed;
    }

    /** Offset.x. */
    public static float c(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Offset.y. */
    public static float d(long offset) {
        return Float.intBitsToFloat((int) (offset & 0xFFFFFFFFL));
    }

    /** Offset.plus. */
    public static long g(long first, long second) {
        return q2.c_2.packFloats(c(first) + c(second), d(first) + d(second));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof c_2 && ((c_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
