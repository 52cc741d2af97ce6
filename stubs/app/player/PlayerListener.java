// Stand-in: an ExoPlayer Player.Listener callback without arguments (as the former
// onSeekProcessed) under the name the code uses. It is a real Player.Listener; like the library's
// callbacks, it does nothing unless a listener overrides it.
package app.player;

import com.google.android.exoplayer2.Player;

public interface PlayerListener extends Player.Listener {
    default void onEvent() {
    }
}
