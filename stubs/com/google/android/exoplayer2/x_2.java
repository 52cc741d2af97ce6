// Stand-in: ExoPlayer's Player under the name the code uses, for its callback types: b_2 is
// Player.Listener with the callbacks the code raises under their short names, e its PositionInfo.
package com.google.android.exoplayer2;

public interface x_2 {
  /** Player.Listener: f0 is told the first frame was rendered, g and l a position discontinuity, b a state change. */
  interface b_2 {
    void b();

    void f0();

    void g();

    void l(e oldPosition, e newPosition, int reason);

    /** onTracksChanged: the available and selected tracks changed; ignored unless overridden. */
    default void c0(com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
        com.google.android.exoplayer2.trackselection.TrackSelectionArray trackSelections) {}
  }

  /** Player.PositionInfo: a playback position. */
  final class e {
    public final int mediaItemIndex;
    public final long positionMs;

    public e(int mediaItemIndex, long positionMs) {
      this.mediaItemIndex = mediaItemIndex;
      this.positionMs = positionMs;
    }
  }
}
