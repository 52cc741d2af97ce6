// Stand-in: the app component's ViewModelComponent builder (Hilt's ViewModelComponentBuilder) under
// the name the code uses.
package qp;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface a_2 extends ViewModelComponentBuilder {
}
