// Stand-in: ExoPlayer's Player.Listener under the name the code uses, with the callbacks the code
// raises under their short names (u0 and c0 the video size change, g0, D and E other player events).
// Like the real listener, each does nothing unless overridden.
package d9;

import com.google.android.exoplayer2.Player;

public interface z_2 extends Player.Listener {
    default void u0() {
    }

    default void c0() {
    }

    default void g0() {
    }

    default void D() {
    }

    default void E() {
    }
}
