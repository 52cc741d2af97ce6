// Stand-in: Play services measurement's service of a measurement scope (an internal class of
// com.google.android.gms.measurement.internal) under the name the code uses: i() tells whether
// logging of the scope is on, c() gives its log settings, whose y() is the log tag.
package ic;

public interface p4_2 {
    boolean i();

    a c();

    /** The log settings; y() is the tag messages are logged under. */
    interface a {
        String y();
    }
}
