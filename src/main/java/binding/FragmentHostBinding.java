package binding;

import androidx.fragment.app.FragmentContainerView;

/**
 * Holds one FragmentContainerView, assigned once in the constructor.
 */
public final class FragmentHostBinding implements r4.a_2 {
  public final FragmentContainerView container;

  public FragmentHostBinding(FragmentContainerView container) {
    this.container = container;
  }
}
