// Stand-in: Firebase Remote Config's FirebaseRemoteConfigFetchThrottledException (firebase-config,
// not served) under the name the code uses: a fetch refused until the given time.
package remoteconfig;

public class ThrottledException extends Exception {
    public final long throttleEndTimeMillis;

    public ThrottledException(long throttleEndTimeMillis) {
        super("Fetch was throttled.");
        this.throttleEndTimeMillis = throttleEndTimeMillis;
    }
}
