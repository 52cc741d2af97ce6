// Stand-in: Google Play services measurement's phenotype flag holder (a flag set read as a whole
// snapshot) under the name the code uses.
package measurement;

public final class FlagValues {
    public static final FlagValues instance = new FlagValues();

    private final Flags current = new Flags(0L);

    /** The flags in force now. */
    public Flags current() {
        return current;
    }

    /** One snapshot of the flag set. */
    public static final class Flags {
        private final long value;

        Flags(long value) {
            this.value = value;
        }

        public long value() {
            return value;
        }
    }
}
