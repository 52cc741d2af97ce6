// Stand-in: Glide's FrameWaiter (com.bumptech.glide.manager, package-private there) under the name
// the code uses; b() is registerSelf with the unused activity dropped.
package s6;

public interface g_2 {
    void b();
}
