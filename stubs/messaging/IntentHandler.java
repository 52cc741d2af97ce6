// Stand-in: Firebase Messaging's EnhancedIntentService (its task bookkeeping is private in the
// library) under the name the code uses: each intent handled is a running task; when the last one
// finishes, the service stops itself.
package messaging;

import android.app.Service;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public abstract class IntentHandler extends Service {
    private final Object lock = new Object();
    private int lastStartId;
    private int runningTasks;

    /** Counts a started intent; its start id is the one stopSelfResult gets at the end. */
    protected final void taskStarted(int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
    }

    /** The completion listener of one intent's processing task. */
    public static void onTaskComplete(IntentHandler handler, Intent intent, Task<?> task) {
        handler.finishTask(intent);
    }

    private void finishTask(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks <= 0) {
                runningTasks = 0;
                stopSelfResult(lastStartId);
            }
        }
    }
}
