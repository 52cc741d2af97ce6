// Stand-in: the shared single-thread executor Firebase's task continuations run on (its
// ExecutorUtils' daemon executor) under the name the code uses.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SharedExecutors {
  public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "task-continuation-executor");
    thread.setDaemon(true);
    return thread;
  });

  private SharedExecutors() {
  }
}
