// Stand-in for Hilt's DefaultViewModelFactories under the name the account screens' Hilt fragment bases use
// (app.viewmodel.HiltViewModelFactories): a fragment's default factory, as viewmodel.HiltViewModelFactories.
package app.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public final class HiltViewModelFactories {
    private HiltViewModelFactories() {}

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegate) {
        return p4.a_2.b(fragment, delegate);
    }
}
