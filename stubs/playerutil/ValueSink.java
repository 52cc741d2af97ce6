// Stand-in: ExoPlayer's com.google.android.exoplayer2.util.Consumer (accept) under the name the code
// uses.
package playerutil;

public interface ValueSink extends com.google.android.exoplayer2.util.Consumer<Object> {
}
