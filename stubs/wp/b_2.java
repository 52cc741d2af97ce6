// Stand-in: Hilt's GeneratedComponentManager (dagger.hilt.internal) under the code's short name, with
// generatedComponent() called k(); the real generatedComponent() hands on to k(), so Hilt's own
// managers and EntryPoints find the component through either name.
package wp;

import dagger.hilt.internal.GeneratedComponentManager;

public interface b_2 extends GeneratedComponentManager<Object> {

  /** Returns the generated component of this holder. */
  Object k();

  @Override
  default Object generatedComponent() {
    return k();
  }
}
