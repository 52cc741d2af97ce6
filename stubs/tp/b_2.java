// Stand-in: the app component's ServiceComponent builder (Hilt's ServiceComponentBuilder) under the
// name the code uses.
package tp;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface b_2 extends ServiceComponentBuilder {
}
