// Stand-in: the protobuf-lite Internal helper that Play services measurement carries (an internal class
// of com.google.android.gms.internal.measurement) under the name the code uses; f is its shared empty
// byte array.
package ac;

public final class z4_2 {
    public static final byte[] f = new byte[0];

    private z4_2() {
    }
}
