// Stand-in: ExoPlayer's DefaultMediaSourceFactory.UnknownSubtitlesExtractor (private in the library)
// under the name the code uses: for a subtitle format no decoder supports, one track is declared with
// the format (its sample type text/x-unknown) and the input is skipped to its end.
package fallback;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.util.MimeTypes;

import extractor.MediaExtractor;

import java.io.IOException;

public final class FormatExtractors {
  private FormatExtractors() {
  }

  public static final class Passthrough implements MediaExtractor {
    private final Format format;

    public Passthrough(Format format) {
      this.format = format;
    }

    @Override
    public boolean sniff(ExtractorInput input) {
      return true;
    }

    @Override
    public void init(ExtractorOutput output) {
      TrackOutput trackOutput = output.track(0, C.TRACK_TYPE_TEXT);
      output.seekMap(new SeekMap.Unseekable(C.TIME_UNSET));
      output.endTracks();
      trackOutput.format(format.buildUpon()
          .setSampleMimeType(MimeTypes.TEXT_UNKNOWN)
          .setCodecs(format.sampleMimeType)
          .build());
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
      int skipResult = input.skip(Integer.MAX_VALUE);
      return skipResult == C.RESULT_END_OF_INPUT ? RESULT_END_OF_INPUT : RESULT_CONTINUE;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
  }
}
