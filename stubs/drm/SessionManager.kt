// Stand-in: ExoPlayer's DefaultDrmSessionManager with its pre-acquired session references, under the
// names the code uses. A Handle holds the DRM session acquired ahead of playback ([owner]) and the
// event dispatcher ([id]) its release is reported to.
package drm

import com.google.android.exoplayer2.drm.DrmSession
import com.google.android.exoplayer2.drm.DrmSessionEventListener

class SessionManager {
    /** The handles not yet released. */
    val handles: MutableSet<Handle> = HashSet()

    /** Takes a handle for [session], released through [eventDispatcher]. */
    fun preacquire(session: DrmSession?, eventDispatcher: DrmSessionEventListener.EventDispatcher?): Handle {
        val handle = Handle(this, eventDispatcher)
        handle.owner = session
        handles.add(handle)
        return handle
    }

    class Handle(
        val parent: SessionManager,
        val id: DrmSessionEventListener.EventDispatcher?,
    ) {
        var owner: DrmSession? = null
        var isArchived = false
    }
}
