// Stand-in: Hilt's DefaultViewModelFactories.getFragmentFactory under the name the code's fragment bases
// use (wrap); it hands on to up.ViewModelFactories, which builds Hilt's view model factory.
package viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The fragment's default factory wrapped so that Hilt view models are created by Hilt. */
    public static ViewModelProvider.Factory wrap(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return up.ViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }
}
