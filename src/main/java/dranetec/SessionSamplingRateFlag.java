/*
 * Supplies the b_2 base with three fixed key strings for the session sampling rate, one from each
 * override; the static instance field is not assigned in this class.
 */
package dranetec;

public final class SessionSamplingRateFlag extends android.support.v4.media.b_2 {
    public static SessionSamplingRateFlag instance;

    @Override
    public final String F0() {
        return "fpr_vc_session_sampling_rate";
    }

    @Override
    public final String r0() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }

    @Override
    public final String x0() {
        return "sessions_sampling_percentage";
    }
}
