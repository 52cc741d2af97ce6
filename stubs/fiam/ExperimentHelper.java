// Stand-in: Firebase In-App Messaging's AbtIntegrationHelper under the name the code uses: the
// executor experiment updates run on, and the experiments set running by shown campaigns.
package fiam;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import messages.ExperimentPayload;

public final class ExperimentHelper {
  public final Executor executor;
  private final List<ExperimentPayload> running = new ArrayList<>();

  public ExperimentHelper(Executor executor) {
    this.executor = executor;
  }

  /** setExperimentActive: the payload's experiment replaces any running one with the same id. */
  public synchronized void setExperimentActive(ExperimentPayload payload) {
    for (int i = running.size() - 1; i >= 0; i--) {
      if (running.get(i).experimentId.equals(payload.experimentId)) {
        running.remove(i);
      }
    }
    running.add(payload);
  }
}
