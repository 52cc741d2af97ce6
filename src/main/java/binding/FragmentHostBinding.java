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

  /** The layout's root, which is the container itself. */
  public FragmentContainerView getRoot() {
    return container;
  }

  /** Inflates activity_startup_hub, whose root is the fragment container, unattached. */
  public static FragmentHostBinding inflate(android.view.LayoutInflater inflater) {
    return new FragmentHostBinding((FragmentContainerView) inflater.inflate(com.jalridor.android.R.layout.activity_startup_hub, null, false));
  }
}
