// Stand-in: Play services' OnSuccessListener (com.google.android.gms.tasks) under the name the code
// uses: c(result) is onSuccess. It is the same listener as nc.a_2, so a class may name both.
package ge;

@SuppressWarnings("rawtypes")
public interface b_2 extends nc.a_2 {
}
