// Stand-in: the Runnables Firebase In-App Messaging queues to tell the app's listeners, merged into
// one class under the name the code uses; kind 11 tells a dismiss listener the message was dismissed.
package dispatch;

import fiam.ListenerManager;
import inapp.InAppMessage;

public final class ListenerRunnable implements Runnable {
  public final Object listener;
  public final Object message;
  public final int kind;

  public ListenerRunnable(Object listener, Object message, int kind) {
    this.listener = listener;
    this.message = message;
    this.kind = kind;
  }

  @Override
  public void run() {
    switch (kind) {
      default:
        ((ListenerManager.DismissListener) listener).messageDismissed((InAppMessage) message);
    }
  }
}
