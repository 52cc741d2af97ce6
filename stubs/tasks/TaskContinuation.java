// Stand-in: Play services' Continuation under the name the code uses, whose implementations name
// the method afterTask.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public interface TaskContinuation extends Continuation<Object, Object> {
    Object afterTask(PendingTask task) throws Exception;

    @Override
    default Object then(Task<Object> task) throws Exception {
        return afterTask(new PendingTask<>(task));
    }
}
