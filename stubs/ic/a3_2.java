// Stand-in: Play services measurement's flag registry (an internal class of
// com.google.android.gms.measurement.internal) under the name the code uses; reading c makes sure the
// registry is set up before a flag is read.
package ic;

public final class a3_2 {
    /** The registry, set up when this class loads. */
    public static final a3_2 c = new a3_2();

    private a3_2() {
    }
}
