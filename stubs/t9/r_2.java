// Stand-in: ExoPlayer's MediaCodecUtil (com.google.android.exoplayer2.mediacodec) under the name the
// code uses: a is its codec-profile pattern and f_2 its ScoreProvider.
package t9;

import java.util.regex.Pattern;

public final class r_2 {
    /** MediaCodecUtil.PROFILE_PATTERN: a codec string's profile and level. */
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private r_2() {
    }

    /** MediaCodecUtil.ScoreProvider: g scores a codec; higher ranks first. */
    public interface f_2<T> {
        int g(T t);
    }
}
