// Stand-in: Play services' OnSuccessListener under the name the code uses; it is the library
// interface.
package playtasks;

import com.google.android.gms.tasks.OnSuccessListener;

public interface SuccessListener extends OnSuccessListener<Object> {
}
