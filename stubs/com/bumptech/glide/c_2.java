// Stand-in: Glide's generated API entry (GlideApp) under the code's short name: f = with(context),
// h = with(fragment), c = the RequestManagerRetriever of a context. The requests they hand out
// (Requests, Retriever) wrap Glide's real RequestManager and retriever and build n_2 requests on them.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.request.RequestOptions;

public final class c_2 {

  private c_2() {}

  public static Requests f(Context context) {
    return new Requests(Glide.with(context));
  }

  public static Requests h(Fragment fragment) {
    return new Requests(Glide.with(fragment));
  }

  public static Retriever c(Context context) {
    return new Retriever(Glide.get(context).getRequestManagerRetriever());
  }

  /** Glide's RequestManagerRetriever: h = get(activity). */
  public static final class Retriever {
    private final RequestManagerRetriever retriever;

    Retriever(RequestManagerRetriever retriever) {
      this.retriever = retriever;
    }

    public Requests h(FragmentActivity activity) {
      return new Requests(retriever.get(activity));
    }
  }

  /** The generated GlideRequests over a RequestManager: u = load(url), r = load(bitmap), k = asBitmap. */
  public static final class Requests {
    private final RequestManager requestManager;

    Requests(RequestManager requestManager) {
      this.requestManager = requestManager;
    }

    public n_2<Drawable> u(String url) {
      return new n_2<>(requestManager, Drawable.class).R(url);
    }

    public n_2<Drawable> r(Bitmap bitmap) {
      return (n_2<Drawable>) new n_2<>(requestManager, Drawable.class).load(bitmap);
    }

    public n_2<Bitmap> k() {
      return (n_2<Bitmap>)
          new n_2<>(requestManager, Bitmap.class)
              .apply(RequestOptions.decodeTypeOf(Bitmap.class).lock());
    }
  }
}
