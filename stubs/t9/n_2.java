// Stand-in: ExoPlayer's MediaCodecInfo (com.google.android.exoplayer2.mediacodec, a final class) under
// the name the code uses; a is its codec name.
package t9;

import com.google.android.exoplayer2.mediacodec.MediaCodecInfo;

public final class n_2 {
    public final MediaCodecInfo info;
    public final String a;

    public n_2(MediaCodecInfo info) {
        this.info = info;
        this.a = info.name;
    }
}
