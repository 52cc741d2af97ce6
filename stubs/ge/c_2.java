// Stand-in: Play Core's TaskExecutors under the name the code uses: a is MAIN_THREAD, the executor
// that runs a task's listeners on the main thread.
package ge;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class c_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;

    private c_2() {
    }
}
