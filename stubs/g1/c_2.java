// Stand-in: Guava's com.google.common.base.Preconditions.checkNotNull(reference, message) under the name the
// code uses.
package g1;

import com.google.common.base.Preconditions;

public final class c_2 {
    private c_2() {}

    public static <T> T s(T reference, Object errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
