// Stand-in: Google's transport SynchronizationGuard (datatransport runtime) under the name the code
// uses; its CriticalSection is the nested a_2.
package z8;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface b_2 extends SynchronizationGuard {
    /** SynchronizationGuard.CriticalSection: execute is the work run under the guard. */
    interface a_2<T> extends SynchronizationGuard.CriticalSection<T> {
    }
}
