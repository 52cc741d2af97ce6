// Stand-in: Play services' direct executor (Runnable::run, as Firebase Messaging passes it) under the
// name the code uses: runs each task on the calling thread.
package executors;

import java.util.concurrent.Executor;

public enum InlineExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
