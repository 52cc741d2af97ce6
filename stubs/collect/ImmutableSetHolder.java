// Stand-in: Guava's ImmutableSet constants under the name the code uses: FLAGS is the spliterator
// characteristics of its sets (IMMUTABLE, NONNULL, ORDERED and DISTINCT).
package collect;

import java.util.Spliterator;

public final class ImmutableSetHolder {
    public static final int FLAGS = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED | Spliterator.DISTINCT;

    private ImmutableSetHolder() {
    }
}
