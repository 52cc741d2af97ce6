// Stand-in: Guava's empty ImmutableSet (RegularImmutableSet.EMPTY) under the name the code uses.
package collect;

import com.google.common.collect.ImmutableSet;

public final class EmptySetHolder {
    public static final ImmutableSet<Object> EMPTY = ImmutableSet.of();

    private EmptySetHolder() {
    }
}
