// Stand-in: the Runnables Firebase In-App Messaging queues on its executors, merged into one class
// under the name the code uses; kind 11 sets a campaign's experiment active.
package runnables;

import fiam.ExperimentHelper;
import messages.ExperimentPayload;

public final class SwitchRunnable implements Runnable {
  public final Object first;
  public final Object second;
  public final int kind;

  public SwitchRunnable(Object first, Object second, int kind) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      default:
        ((ExperimentHelper) first).setExperimentActive((ExperimentPayload) second);
    }
  }
}
