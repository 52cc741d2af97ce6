// Stand-in: Glide's com.bumptech.glide.load.Key under the name the code uses.
package d6;

public interface f_2 extends com.bumptech.glide.load.Key {
}
