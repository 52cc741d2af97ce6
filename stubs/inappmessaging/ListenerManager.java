// Stand-in: Firebase In-App Messaging's DeveloperListenerManager under the name the code uses: the
// app's click listeners by listener, and the executor their calls run on.
package inappmessaging;

import fiammodel.InAppMessage;
import fiammodel.MessageAction;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ListenerManager {
    /** One background thread at most, stopped after 15 s idle, as in the library. */
    public static final ThreadPoolExecutor EXECUTOR = new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    static {
        EXECUTOR.allowCoreThreadTimeOut(true);
    }

    public final Map<ClickListener, Registration> listeners = new HashMap<>();

    public void addClickListener(ClickListener listener) {
        listeners.put(listener, new Registration(listener));
    }

    /** FirebaseInAppMessagingClickListener. */
    public interface ClickListener {
        void messageClicked(InAppMessage message, MessageAction action);
    }

    /** ClicksExecutorAndListener: one registered listener. */
    public static final class Registration {
        public final ClickListener listener;

        public Registration(ClickListener listener) {
            this.listener = listener;
        }
    }
}
