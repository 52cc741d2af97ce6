// Stand-in: Compose's Size (androidx.compose.ui.geometry.Size, a value class over a packed Long)
// under the name the code uses: c is Zero and height, d Unspecified, e width, f isEmpty.
package w0;

public final class f_2 {
    /** Size.Zero. */
    public static final long c = 0L;

    /** Size.Unspecified: both sides NaN. */
    public static final long d = 0x7fc000007fc00000L;

    private f_2() {
    }

    /** Size.width. */
    public static float e(long size) {
        return Float.intBitsToFloat((int) (size >> 32));
    }

    /** Size.height. */
    public static float c(long size) {
        return Float.intBitsToFloat((int) (size & 0xFFFFFFFFL));
    }

    /** Size.isEmpty: a side at or below zero. An unspecified size has no answer and fails. */
    public static boolean f(long size) {
        if (size == d) {
            throw new IllegalStateException("Size is unspecified");
        }
        return e(size) <= 0f || c(size) <= 0f;
    }
}
