// Stand-in: Firebase Performance's ApplicationProcessState proto enum (firebase-perf, not served),
// under the name the code uses: where the app was while a metric was taken.
package proto;

public enum ApplicationProcessState {
  APPLICATION_PROCESS_STATE_UNKNOWN,
  FOREGROUND,
  BACKGROUND,
  FOREGROUND_BACKGROUND
}
