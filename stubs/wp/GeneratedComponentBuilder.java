// Stand-in: Hilt's GeneratedComponent marker (dagger.hilt.internal) under the name the code's
// component classes implement.
package wp;

import dagger.hilt.internal.GeneratedComponent;

public interface GeneratedComponentBuilder extends GeneratedComponent {
}
