// Stand-in: the protobuf-lite ExtensionRegistryLite that Play services measurement carries (an
// internal class of com.google.android.gms.internal.measurement) under the name the code uses: the
// registry a message is parsed with.
package ac;

public class i2_2 {
}
