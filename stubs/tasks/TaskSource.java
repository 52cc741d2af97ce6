// Stand-in: Play services' TaskCompletionSource under the name the code uses.
package tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskSource<T> extends TaskCompletionSource<T> {
}
