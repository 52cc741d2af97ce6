// Stand-in: the process-wide cache object the merged helper class com.bumptech.glide.f_2 keeps in
// a field under the name the code uses; the code only constructs it.
package cache;

public final class SharedCache {
    public SharedCache() {
    }
}
