// Stand-in: ExoPlayer's BinarySearchSeeker under the name the code uses, for its callback type:
// TimestampConverter is its SeekTimestampConverter (protected in the library): it turns a seek time
// into the value the binary search looks for.
package extractor;

public final class BinarySearchSeeker {
  private BinarySearchSeeker() {
  }

  public interface TimestampConverter {
    long timeUsToTargetTime(long timeUs);
  }
}
