// Stand-in: Glide's Executors (com.bumptech.glide.util.Executors) under the name the code uses; b is
// directExecutor().
package z6;

import com.bumptech.glide.util.Executors;

import java.util.concurrent.Executor;

public final class e {
    /** Executors.directExecutor(): runs each task on the calling thread. */
    public static final Executor b = Executors.directExecutor();

    private e() {
    }
}
