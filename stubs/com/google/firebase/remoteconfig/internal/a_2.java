// Stand-in: Firebase Remote Config's internal ConfigFetchHandler (firebase-config, not served) under
// the code's short name: j = the back-off durations in minutes after throttled fetches, g = its
// metadata client, a_3 = its FetchResponse.
package com.google.firebase.remoteconfig.internal;

public class a_2 {
  public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

  public final b_2 g;

  public a_2(b_2 metadataClient) {
    this.g = metadataClient;
  }

  /** The outcome of one fetch. */
  public static final class a_3 {
  }
}
