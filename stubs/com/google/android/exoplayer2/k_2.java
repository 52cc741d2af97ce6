// Stand-in: ExoPlayer's ExoPlayerImpl under the name the code uses, for the static its listener
// callbacks read first (so the class is loaded before they run): K is its player library version code.
package com.google.android.exoplayer2;

public final class k_2 {
  public static final int K = ExoPlayerLibraryInfo.VERSION_INT;

  private k_2() {
  }
}
