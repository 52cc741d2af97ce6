// Stand-in: a Play services measurement flag supplier (an internal class of
// com.google.android.gms.internal.measurement) under the name the code uses: C is the shared supplier,
// zza() gives its current flag set, whose c() is the flag's value.
package ac;

public final class gb_2 {
    public static final gb_2 C = new gb_2();

    private final a flags = new a(Boolean.FALSE);

    private gb_2() {
    }

    /** The current flag set. */
    public a zza() {
        return flags;
    }

    /**
     * A set of flag values. The real supplier reads them from Google's flag service, which a device
     * without Play services doesn't have; the library then keeps each flag's built-in default, off.
     */
    public static final class a {
        private final Object value;

        public a(Object value) {
            this.value = value;
        }

        public Object c() {
            return value;
        }
    }
}
