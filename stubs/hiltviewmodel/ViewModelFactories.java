// Stand-in: Hilt's DefaultViewModelFactories.getActivityFactory under the name the card activities'
// bases use; it hands on to up.ViewModelFactories, which builds Hilt's view model factory.
package hiltviewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class ViewModelFactories {
    private ViewModelFactories() {
    }

    /** The activity's default factory wrapped so that Hilt view models are created by Hilt. */
    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return up.ViewModelFactories.getActivityFactory(activity, delegateFactory);
    }
}
