// Stand-in: datatransport's WorkInitializer (its fields are private in the library) under the name
// the code uses: the event store whose active contexts are scheduled again at start, and the
// scheduler that does it.
package scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class WorkInitializer {
  public final EventStore eventStore;
  public final WorkScheduler scheduler;

  public WorkInitializer(EventStore eventStore, WorkScheduler scheduler) {
    this.eventStore = eventStore;
    this.scheduler = scheduler;
  }
}
