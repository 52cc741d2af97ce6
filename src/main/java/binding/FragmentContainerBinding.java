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

  /** The layout's root, which is the container itself. */
  public FragmentContainerView getRoot() {
    return container;
  }

  /** Inflates activity_city_confirmation, whose root is the fragment container, unattached. */
  public static FragmentContainerBinding inflate(android.view.LayoutInflater inflater) {
    return new FragmentContainerBinding((FragmentContainerView) inflater.inflate(com.jalridor.android.R.layout.activity_city_confirmation, null, false));
  }
}
