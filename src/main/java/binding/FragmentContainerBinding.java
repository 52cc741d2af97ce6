package binding;

import androidx.fragment.app.FragmentContainerView;

/**
 * Holds one FragmentContainerView, assigned once in the constructor.
 */
public final class FragmentContainerBinding implements r4.a_2 {
  public final FragmentContainerView container;

  public FragmentContainerBinding(FragmentContainerView container) {
    this.container = container;
  }
}
