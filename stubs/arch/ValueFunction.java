// Stand-in: AndroidX's androidx.arch.core.util.Function (apply) under the name the code uses.
package arch;

public interface ValueFunction extends androidx.arch.core.util.Function<Object, Object> {
}
