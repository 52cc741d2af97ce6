// Stand-in: Firebase Performance's TraceMetric proto message (firebase-perf, not served), under the
// name the code uses, in protobuf-lite form: a Builder edits its instance in place, copying it first
// (copyOnWrite) once the instance was handed out by build().
package proto;

import java.util.ArrayList;
import java.util.List;

public final class TraceMetric {
  private String name = "";
  private long clientStartTimeUs;
  private long durationUs;
  private final List<TraceMetric> subtraces = new ArrayList<>();
  private final List<String> perfSessions = new ArrayList<>();

  private TraceMetric() {}

  private TraceMetric copy() {
    TraceMetric copy = new TraceMetric();
    copy.name = name;
    copy.clientStartTimeUs = clientStartTimeUs;
    copy.durationUs = durationUs;
    copy.subtraces.addAll(subtraces);
    copy.perfSessions.addAll(perfSessions);
    return copy;
  }

  public String getName() {
    return name;
  }

  public long getClientStartTimeUs() {
    return clientStartTimeUs;
  }

  public long getDurationUs() {
    return durationUs;
  }

  public List<TraceMetric> getSubtracesList() {
    return subtraces;
  }

  public List<String> getPerfSessionsList() {
    return perfSessions;
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  public static void addAllSubtraces(TraceMetric target, Iterable<? extends TraceMetric> values) {
    for (TraceMetric value : values) {
      target.subtraces.add(value);
    }
  }

  /** Adds the id of a performance session the trace ran in. */
  public static void addPerfSessions(TraceMetric target, String sessionId) {
    target.perfSessions.add(sessionId);
  }

  @Override
  public String toString() {
    return "TraceMetric{name=" + name + ", clientStartTimeUs=" + clientStartTimeUs
        + ", durationUs=" + durationUs + ", subtraces=" + subtraces
        + ", perfSessions=" + perfSessions + "}";
  }

  public static final class Builder {
    public TraceMetric instance = new TraceMetric();
    private boolean built;

    private Builder() {}

    /** Copies the instance before it is changed, when build() already handed it out. */
    public void copyOnWrite() {
      if (built) {
        instance = instance.copy();
        built = false;
      }
    }

    public Builder setName(String name) {
      copyOnWrite();
      instance.name = name;
      return this;
    }

    public Builder setClientStartTimeUs(long value) {
      copyOnWrite();
      instance.clientStartTimeUs = value;
      return this;
    }

    public Builder setDurationUs(long value) {
      copyOnWrite();
      instance.durationUs = value;
      return this;
    }

    public TraceMetric build() {
      built = true;
      return instance;
    }
  }
}
