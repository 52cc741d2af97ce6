// Stand-in: Google's transport Uploader (datatransport runtime) under the name the code uses; c is
// its event store and d its work scheduler.
package x8;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;

import y8.q_2;

public final class k_2 {
    public final q_2 c;
    public final WorkScheduler d;

    public k_2(q_2 eventStore, WorkScheduler workScheduler) {
        this.c = eventStore;
        this.d = workScheduler;
    }
}
