// Stand-in: Firebase In-App Messaging's TriggeredInAppMessage under the name the code uses: a message
// and the event that triggered it.
package inapp;

public final class TriggeredMessage {
  public final InAppMessage inAppMessage;
  public final String triggeringEvent;

  public TriggeredMessage(InAppMessage inAppMessage, String triggeringEvent) {
    this.inAppMessage = inAppMessage;
    this.triggeringEvent = triggeringEvent;
  }
}
