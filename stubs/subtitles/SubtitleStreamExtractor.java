// Stand-in: ExoPlayer's SubtitleExtractor under the name the code uses; it is the library extractor.
package subtitles;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleExtractor;

import extractor.MediaExtractor;

public final class SubtitleStreamExtractor extends SubtitleExtractor implements MediaExtractor {
  public SubtitleStreamExtractor(SubtitleDecoder decoder, Format format) {
    super(decoder, format);
  }
}
