// Stand-in: Play services' SuccessContinuation (com.google.android.gms.tasks) under the name the code
// uses; h is then.
package nc;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2<T, R> extends SuccessContinuation<T, R> {
    i_2 h(T result);

    @Override
    @SuppressWarnings("unchecked")
    default Task<R> then(T result) {
        return (Task<R>) h(result);
    }
}
