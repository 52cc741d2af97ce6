// Stand-in: Hilt's GeneratedComponent marker (dagger.hilt.internal) under the code's short name.
package wp;

import dagger.hilt.internal.GeneratedComponent;

public interface a_2 extends GeneratedComponent {
}
