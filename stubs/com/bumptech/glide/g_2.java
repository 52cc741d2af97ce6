// Stand-in: static helpers that the code finds under com.bumptech.glide.g_2 (not Glide's: R8 gathered
// them there): z = ViewBindings.findChildViewById, y = the first element of a list or null,
// s = a copy of a Compose animation vector. Each hands on to the library function.
package com.bumptech.glide;

import android.view.View;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.AnimationVectorsKt;
import androidx.viewbinding.ViewBindings;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class g_2 {

  private g_2() {}

  /** The view with the id among rootView's descendants (rootView itself included), or null. */
  public static <T extends View> T z(View rootView, int id) {
    return ViewBindings.findChildViewById(rootView, id);
  }

  public static <T> T y(List<? extends T> list) {
    return CollectionsKt.firstOrNull(list);
  }

  public static <V extends AnimationVector> V s(V vector) {
    return AnimationVectorsKt.copy(vector);
  }
}
