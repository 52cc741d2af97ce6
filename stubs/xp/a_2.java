// Stand-in: Dagger's DoubleCheck (dagger.internal) as Hilt's retained component calls it, under the
// name the code uses; the same work as zf.a_2.
package xp;

public final class a_2 {
    private a_2() {
    }

    /** DoubleCheck.provider. */
    public static <T> es.a_2<T> a(es.a_2<T> delegate) {
        return zf.a_2.a(delegate);
    }
}
