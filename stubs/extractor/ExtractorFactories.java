// Stand-in: the class of ExoPlayer's DefaultMediaSourceFactory that the subtitle extractor factory
// belongs to, under the name the code uses: registeredCount is how many extractors such a factory
// hands out (one: the subtitle extractor or its passthrough).
package extractor;

public final class ExtractorFactories {
  public static final int registeredCount = 1;

  private ExtractorFactories() {
  }
}
