// Stand-in: Play services' DeferredLifecycleHelper (com.google.android.gms.dynamic) under the name the
// code uses, with the state the code reads: a is the created delegate, b the saved state and c the
// work waiting for the delegate.
package tb;

import android.os.Bundle;

import com.google.android.gms.dynamic.LifecycleDelegate;

import java.util.LinkedList;

public class a_2 {
    /** The delegate once created; null before. */
    public LifecycleDelegate a;

    /** The state saved before the delegate existed. */
    public Bundle b;

    /** Work queued until the delegate exists; each runs once it does. */
    public final LinkedList<Pending> c = new LinkedList<>();

    /** A step waiting for the delegate; b runs it. */
    public interface Pending {
        void b();
    }
}
