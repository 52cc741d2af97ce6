// Stand-in: ExoPlayer's SubtitleDecoderFactory under the name the code uses; DEFAULT hands every call
// on to the library's SubtitleDecoderFactory.DEFAULT.
package subtitles;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleDecoderFactory;

public final class SubtitleDecoders implements SubtitleDecoderFactory {
  public static final SubtitleDecoders DEFAULT = new SubtitleDecoders(SubtitleDecoderFactory.DEFAULT);

  private final SubtitleDecoderFactory delegate;

  public SubtitleDecoders(SubtitleDecoderFactory delegate) {
    this.delegate = delegate;
  }

  @Override
  public boolean supportsFormat(Format format) {
    return delegate.supportsFormat(format);
  }

  @Override
  public SubtitleDecoder createDecoder(Format format) {
    return delegate.createDecoder(format);
  }
}
