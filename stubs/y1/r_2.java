// Stand-in: Compose's FontStyle (a value class over an Int: 0 normal, 1 italic) under the name the
// code uses; a is the value.
package y1;

public final class r_2 {
    public final int a;

    public r_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof r_2 && ((r_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
