// Stand-in: Play services' Task, as a continuation receives it, under the name the code uses.
package tasks;

import com.google.android.gms.tasks.Task;

public final class PendingTask<T> {
    public final Task<T> task;

    public PendingTask(Task<T> task) {
        this.task = task;
    }
}
