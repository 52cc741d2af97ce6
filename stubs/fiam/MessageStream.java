// Stand-in: Firebase In-App Messaging's InAppMessageStreamManager (its fields are private in the
// library) under the name the code uses: the helper that activates a shown campaign's experiment.
package fiam;

public final class MessageStream {
  public final ExperimentHelper experimentHelper;

  public MessageStream(ExperimentHelper experimentHelper) {
    this.experimentHelper = experimentHelper;
  }
}
