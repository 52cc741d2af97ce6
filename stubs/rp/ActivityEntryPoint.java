// Stand-in: the retained component's Hilt entry point that hands out the ViewModelComponent builder
// (dagger.hilt.android), under the name the code uses.
package rp;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ActivityEntryPoint {
    ViewModelComponentBuilder viewModelComponentBuilder();
}
