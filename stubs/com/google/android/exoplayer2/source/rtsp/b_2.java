// Stand-in: a callback type of ExoPlayer's RTSP module (exoplayer-rtsp, not on the class path) under
// the name the code uses; the code only declares it, so it has no members here.
package com.google.android.exoplayer2.source.rtsp;

public final class b_2 {
  private b_2() {
  }

  public interface a_2 {
  }
}
