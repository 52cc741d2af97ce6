// Stand-in: Glide's Lifecycle (com.bumptech.glide.manager.Lifecycle) under the name the code uses.
package s6;

import com.bumptech.glide.manager.Lifecycle;

public interface h_2 extends Lifecycle {
}
