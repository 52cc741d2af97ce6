// Stand-in: Kotlin's Pair under the name the code uses; B and C are its first and second values.
// Kotlin's Pair is final, so this is a class of its own with the same value semantics.
package fs;

import java.io.Serializable;
import java.util.Objects;

public class i_2<A, S> implements Serializable {

    /** The first value. */
    public final A B;

    /** The second value. */
    public final S C;

    public i_2(A first, S second) {
        this.B = first;
        this.C = second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof i_2)) {
            return false;
        }
        i_2<?, ?> pair = (i_2<?, ?>) other;
        return Objects.equals(B, pair.B) && Objects.equals(C, pair.C);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(B) * 31 + Objects.hashCode(C);
    }

    @Override
    public String toString() {
        return new kotlin.Pair<>(B, C).toString();
    }
}
