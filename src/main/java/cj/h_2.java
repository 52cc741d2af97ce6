package cj;

import io.reactivex.rxjava3.functions.BiFunction;

import java.util.Objects;

/**
 * Zippers of two singles under the name the code uses; kind picks the body and target is the object
 * that made it. Kind 3 compares the cart state the use case read with the state the deep link's cart
 * resolves to: the link is to be marked dirty (true) when they differ.
 */
public final class h_2 implements BiFunction<Object, Object, Object> {
  public final Object target;
  public final int kind;

  public h_2(Object target, int kind) {
    this.target = target;
    this.kind = kind;
  }

  @Override
  public Object apply(Object current, Object linked) {
    switch (kind) {
      default:
        return !Objects.equals(current, linked);
    }
  }
}
