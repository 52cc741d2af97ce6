// Stand-in: Play services' OnFailureListener under the name the code uses; it is the library
// interface.
package tasks;

import com.google.android.gms.tasks.OnFailureListener;

public interface FailureListener extends OnFailureListener {
}
