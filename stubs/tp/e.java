// Stand-in: the app component's ViewComponent builder (Hilt's ViewComponentBuilder) under the name
// the code uses.
package tp;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface e extends ViewComponentBuilder {
}
