// Stand-in: Compose's FontSynthesis (a value class over an Int) under the name the code uses; a is
// the value.
package y1;

public final class s_2 {
    public final int a;

    public s_2(int value) {
        this.a = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof s_2 && ((s_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return a;
    }
}
