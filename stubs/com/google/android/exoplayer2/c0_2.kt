// Stand-in: ExoPlayer's StreamVolumeManager, under the name the code uses: f() reads the stream's
// volume and mute state and tells the listener when either changed.
package com.google.android.exoplayer2

import android.media.AudioManager

class c0_2(
    private val audioManager: AudioManager,
    private val streamType: Int,
    private val listener: (volume: Int, muted: Boolean) -> Unit,
) {
    private var volume = audioManager.getStreamVolume(streamType)
    private var muted = audioManager.isStreamMute(streamType)

    fun f() {
        val newVolume = audioManager.getStreamVolume(streamType)
        val newMuted = audioManager.isStreamMute(streamType)
        if (volume != newVolume || muted != newMuted) {
            volume = newVolume
            muted = newMuted
            listener(newVolume, newMuted)
        }
    }
}
