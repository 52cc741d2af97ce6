// Stand-in: the Firebase components class whose static the deferred handlers read first, so that it
// is loaded before they run, under the name the code uses; LOADED is set once the class is loaded.
package mapping;

public final class Initializer {
  public static final int LOADED;

  static {
    LOADED = 1;
  }

  private Initializer() {
  }
}
