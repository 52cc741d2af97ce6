// Stand-in: ExoPlayer's ExtractorsFactory under the name the code uses; it is the library interface,
// its extractors typed by the code's name for Extractor.
package extractor;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.List;
import java.util.Map;

public interface ExtractorFactory extends ExtractorsFactory {
  @Override
  MediaExtractor[] createExtractors();

  @Override
  default MediaExtractor[] createExtractors(Uri uri, Map<String, List<String>> responseHeaders) {
    return createExtractors();
  }
}
