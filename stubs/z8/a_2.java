// Stand-in: Google's transport SynchronizationException (datatransport runtime) under the name the
// code uses.
package z8;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public class a_2 extends SynchronizationException {
    public a_2(String message, Throwable cause) {
        super(message, cause);
    }
}
