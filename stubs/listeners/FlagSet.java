// Stand-in: ExoPlayer's FlagSet (com.google.android.exoplayer2.util.FlagSet, a final class) under
// the name the code uses; it reads through to the real set it wraps.
package listeners;

public final class FlagSet {
    public final com.google.android.exoplayer2.util.FlagSet flags;

    public FlagSet(com.google.android.exoplayer2.util.FlagSet flags) {
        this.flags = flags;
    }

    /** The number of flags in the set. */
    public int size() {
        return flags.size();
    }

    /** The flag at index, 0 to size() - 1. */
    public int get(int index) {
        return flags.get(index);
    }
}
