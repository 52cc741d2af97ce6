// Stand-in: Kotlin's Triple under the name the code uses; B, C and D are its three values. Kotlin's
// Triple is final, so this is a class of its own with the same value semantics.
package fs;

import java.io.Serializable;
import java.util.Objects;

public class m_2<A, S, T> implements Serializable {

    /** The first value. */
    public final A B;

    /** The second value. */
    public final S C;

    /** The third value. */
    public final T D;

    public m_2(A first, S second, T third) {
        this.B = first;
        this.C = second;
        this.D = third;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof m_2)) {
            return false;
        }
        m_2<?, ?, ?> triple = (m_2<?, ?, ?>) other;
        return Objects.equals(B, triple.B) && Objects.equals(C, triple.C) && Objects.equals(D, triple.D);
    }

    @Override
    public int hashCode() {
        return (Objects.hashCode(B) * 31 + Objects.hashCode(C)) * 31 + Objects.hashCode(D);
    }

    @Override
    public String toString() {
        return new kotlin.Triple<>(B, C, D).toString();
    }
}
