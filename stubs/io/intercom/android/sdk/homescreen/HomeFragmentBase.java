// Stand-in: the Intercom messenger home screen fragment (intercom-sdk internals, not in 10.6.0) under
// the name the code uses: p(fragment, view) is its close button, which closes the messenger.
package io.intercom.android.sdk.homescreen;

import android.view.View;

import androidx.fragment.app.Fragment;

public class HomeFragmentBase extends Fragment {

    public static void p(HomeFragmentBase fragment, View view) {
        fragment.requireActivity().finish();
    }
}
