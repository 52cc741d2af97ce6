// Stand-in: Firebase In-App Messaging's DeveloperListenerManager under the name the code uses: c holds
// the registered listeners (c_2, each with its executor), f is the shared executor they are told on.
package gg;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class j_2 {
    /** The executor listeners are notified on when they gave none. */
    public static final ThreadPoolExecutor f = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<>());

    /** Registered dismiss listeners, keyed by the listener. */
    public final Map<Object, c_2> c = new ConcurrentHashMap<>();

    /** Stand-in: DismissExecutorAndListener: a dismiss listener with the executor it runs on. */
    public abstract static class c_2 {
        /** messageDismissed: tells the listener the message was dismissed. */
        public abstract void a(kg.h_2 message, vf.q_2.b_2 dismissType);
    }
}
