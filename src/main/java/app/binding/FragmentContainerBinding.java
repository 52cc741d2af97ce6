package app.binding;

import androidx.fragment.app.FragmentContainerView;

import bindings.LayoutBinding;

/**
 * Holds only the fragment container that is the layout's root.
 */
public final class FragmentContainerBinding implements LayoutBinding {
  public final FragmentContainerView rootView;

  public FragmentContainerBinding(FragmentContainerView rootView) {
    this.rootView = rootView;
  }

  @Override
  public FragmentContainerView getRoot() {
    return rootView;
  }
}
