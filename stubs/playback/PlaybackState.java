// Stand-in: ExoPlayer's PlaybackInfo (package-private in the library) under the name the code uses:
// the track groups of the current playback state.
package playback;

import com.google.android.exoplayer2.source.TrackGroupArray;

public final class PlaybackState {
    public final TrackGroupArray trackGroups;

    public PlaybackState(TrackGroupArray trackGroups) {
        this.trackGroups = trackGroups;
    }
}
