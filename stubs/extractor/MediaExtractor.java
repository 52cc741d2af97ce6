// Stand-in: ExoPlayer's Extractor under the name the code uses; it is the library interface.
package extractor;

import com.google.android.exoplayer2.extractor.Extractor;

public interface MediaExtractor extends Extractor {
}
