// Stand-in: Glide's RequestListener (com.bumptech.glide.request.RequestListener) under the name the
// code uses.
package v6;

import com.bumptech.glide.request.RequestListener;

public interface g_2<R> extends RequestListener<R> {
}
