// Stand-in: ExoPlayer's BinarySearchSeeker under the name the code uses, for its callback type:
// TimestampConverter is the library's SeekTimestampConverter.
package extractor;

public final class BinarySearchSeeker {
  private BinarySearchSeeker() {
  }

  /** SeekTimestampConverter: turns a seek time into the value the binary search looks for. */
  public interface TimestampConverter
      extends com.google.android.exoplayer2.extractor.BinarySearchSeeker.SeekTimestampConverter {
  }
}
