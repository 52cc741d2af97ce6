// Stand-in: ExoPlayer's DrmSessionEventListener under the name the code uses: a listener told of a
// DRM session event with its state.
package drm;

public final class SessionEvents {
    private SessionEvents() {
    }

    /** DrmSessionEventListener.onDrmSessionAcquired, given the session state. */
    public interface Dispatcher {
        void dispatch(int state);
    }
}
