// Stand-in: Play services' Tasks.call(Executor, Callable) under the name the code uses.
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class TaskRunner {
    private TaskRunner() {
    }

    /** Runs callable on executor; the task completes with its result or its exception. */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }
}
