// Stand-in: ExoPlayer's ProgressiveMediaPeriod preparation step, under the name the code uses. The
// period is prepared once the loader has read its seek map, and the callback is told once.
package source

import com.google.android.exoplayer2.source.MediaPeriod

class ExoLoader(
    private val period: MediaPeriod,
    private val callback: MediaPeriod.Callback,
) {
    /** Set by the loader once the stream's seek map is known. */
    var seekMapReady = false
    var released = false
    private var prepared = false

    fun maybeFinishPrepare() {
        if (released || prepared || !seekMapReady) {
            return
        }
        prepared = true
        callback.onPrepared(period)
    }
}
