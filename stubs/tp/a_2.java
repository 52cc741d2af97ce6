// Stand-in: the app component's ActivityComponent builder (Hilt's ActivityComponentBuilder) under
// the name the code uses.
package tp;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface a_2 extends ActivityComponentBuilder {
}
