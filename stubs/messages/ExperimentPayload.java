// Stand-in: Firebase ABT's ExperimentPayload message (as Firebase In-App Messaging carries it) under
// the name the code uses: the experiment a campaign runs and the variant shown.
package messages;

public final class ExperimentPayload {
  public final String experimentId;
  public final String variantId;

  public ExperimentPayload(String experimentId, String variantId) {
    this.experimentId = experimentId;
    this.variantId = variantId;
  }
}
