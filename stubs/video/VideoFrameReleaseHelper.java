// Stand-in: ExoPlayer's VideoFrameReleaseHelper (its vsync fields are private in the library) under
// the name the code uses: the display's vsync period and the offset frames are released at, set when
// the default display changes, and the display listener type.
package video;

import android.view.Display;

public final class VideoFrameReleaseHelper {
  /** C.TIME_UNSET until a display refresh rate is known. */
  public long vsyncDurationNs = -9223372036854775807L;
  public long vsyncOffsetNs = -9223372036854775807L;

  /** The helper that watches the default display. */
  public static final class DisplayHelper {
    private DisplayHelper() {
    }

    /** Told the default display whenever it changes (null when it can't be read). */
    public interface Listener {
      void onDefaultDisplayChanged(Display defaultDisplay);
    }
  }
}
