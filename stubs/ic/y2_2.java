// Stand-in: Play services measurement's flag value supplier (an internal interface of
// com.google.android.gms.measurement.internal) under the name the code uses: zza gives the flag's
// current value.
package ic;

public interface y2_2 {
    Object zza();
}
