// Stand-in: Firebase Performance's Constants.TraceNames (firebase-perf, not served), under the name
// the code uses: the names app-start traces are logged under.
package tracing;

public enum TraceNames {
  APP_START_TRACE_NAME("_as"),
  ON_CREATE_TRACE_NAME("_astui"),
  ON_START_TRACE_NAME("_astfd"),
  ON_RESUME_TRACE_NAME("_asti");

  private final String name;

  TraceNames(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
