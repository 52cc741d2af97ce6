// Stand-in: the app component's FragmentComponent builder (Hilt's FragmentComponentBuilder) under
// the name the code uses.
package tp;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface c_2 extends FragmentComponentBuilder {
}
