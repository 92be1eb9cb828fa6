// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper (short name q4.h): the context a Hilt
// fragment hands out. The app's own app.lazy.HiltContextWrapper does that work; this is the same class
// under Hilt's short name, so fragments' casts to HiltContextWrapper hold.
package q4;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class h extends app.lazy.HiltContextWrapper {
    public h(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public h(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater, fragment);
    }
}
