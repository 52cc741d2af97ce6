// Stand-in: datatransport's Uploader (its fields are private in the library) under the name the code
// uses: the client metrics store it resets after a metrics upload.
package scheduling;

import eventstore.ClientMetricsStore;

public final class Uploader {
  public final ClientMetricsStore metricsStore;

  public Uploader(ClientMetricsStore metricsStore) {
    this.metricsStore = metricsStore;
  }
}
