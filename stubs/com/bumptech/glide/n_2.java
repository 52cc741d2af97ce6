// Stand-in: Glide's RequestBuilder under the code's short name (the generated GlideRequest of
// Glide's API): s = placeholder(int), i = error(int), g = diskCacheStrategy, y = skipMemoryCache(true),
// F = listener, R = load(String), M = into(ImageView), L = into(target, listener, executor). It is a
// real RequestBuilder, built on the real RequestManager.
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

public class n_2<T> extends RequestBuilder<T> {

  n_2(RequestManager requestManager, Class<T> transcodeClass) {
    super(requestManager.glide, requestManager, transcodeClass, requestManager.context);
  }

  public n_2<T> s(int resourceId) {
    return (n_2<T>) placeholder(resourceId);
  }

  public n_2<T> i(int resourceId) {
    return (n_2<T>) error(resourceId);
  }

  public n_2<T> g(DiskCacheStrategy strategy) {
    return (n_2<T>) diskCacheStrategy(strategy);
  }

  public n_2<T> y() {
    return (n_2<T>) skipMemoryCache(true);
  }

  public n_2<T> F(RequestListener<T> requestListener) {
    return (n_2<T>) listener(requestListener);
  }

  public n_2<T> R(String url) {
    return (n_2<T>) load(url);
  }

  public ViewTarget<ImageView, T> M(ImageView view) {
    return into(view);
  }

  /**
   * Starts the load into the target, telling the listener too, with callbacks on the executor. The
   * options are this request's own, as Glide passes them.
   */
  public <Y extends Target<T>> Y L(
      Y target, RequestListener<T> targetListener, BaseRequestOptions<?> options, Executor executor) {
    return into(target, targetListener, executor);
  }
}
