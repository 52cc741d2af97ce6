// Stand-in: Compose's Color (androidx.compose.ui.graphics.Color, a value class over a packed Long)
// under the name the code uses; a is the packed value.
package x0;

public final class r_2 {
    public final long a;

    public r_2(long value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
