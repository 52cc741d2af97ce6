// Stand-in: Play services measurement's configuration loader interface (an internal class of
// com.google.android.gms.internal.measurement) under the name the code uses: zza() reads the
// flags a content provider serves as a key to value map.
package ac;

import java.util.Map;

public interface m4_2 {
    Map<String, String> zza();
}
