// Stand-in: the seek callbacks of ExoPlayer's former Player.EventListener (onSeekStarted,
// onSeekProcessed; gone from ExoPlayer 2.19) under the name the code uses. It is a real
// Player.Listener; like the library's callbacks, both do nothing unless a listener overrides them.
package playbackevents;

import com.google.android.exoplayer2.Player;

public interface PlaybackListener extends Player.Listener {
    default void onSeekStarted() {
    }

    default void onSeekProcessed() {
    }
}
