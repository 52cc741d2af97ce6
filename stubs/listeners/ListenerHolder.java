// Stand-in: ExoPlayer's ListenerSet.ListenerHolder (package-private there) under the name the code
// uses: one listener as the set holds it.
package listeners;

public final class ListenerHolder<T> {
    public final T listener;

    public ListenerHolder(T listener) {
        this.listener = listener;
    }
}
