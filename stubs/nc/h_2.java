// Stand-in: Play services' SuccessContinuation (com.google.android.gms.tasks) under the name the code
// uses; h is then.
package nc;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public interface h_2 extends SuccessContinuation<Object, Object> {
    i_2 h(Object result);

    @Override
    default Task<Object> then(Object result) {
        return h(result);
    }
}
