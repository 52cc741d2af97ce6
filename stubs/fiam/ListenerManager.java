// Stand-in: Firebase In-App Messaging's DeveloperListenerManager (its fields are private in the
// library) under the name the code uses: the app's dismiss listeners and the executor they are told
// on.
package fiam;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import inapp.InAppMessage;

public final class ListenerManager {
  /** One background thread at most, stopped after 15 s idle, as in the library. */
  public static final ThreadPoolExecutor EXECUTOR =
      new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

  static {
    EXECUTOR.allowCoreThreadTimeOut(true);
  }

  public final Map<DismissListener, DismissListener> dismissListeners = new LinkedHashMap<>();

  public void addDismissListener(DismissListener listener) {
    dismissListeners.put(listener, listener);
  }

  /** FirebaseInAppMessagingDismissListener. */
  public interface DismissListener {
    void messageDismissed(InAppMessage message);
  }
}
