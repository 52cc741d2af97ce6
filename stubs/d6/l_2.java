// Stand-in: Glide's com.bumptech.glide.load.Transformation under the name the code uses.
package d6;

public interface l_2<T> extends com.bumptech.glide.load.Transformation<T> {
}
