// Stand-in for Hilt's ViewComponentManager.FragmentContextWrapper (short name q4.h): the context a Hilt
// fragment hands out; its layout inflater is cloned into this wrapper.
package q4;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class h extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;

    public h(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public h(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            inflater = ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
        }
        return inflater;
    }
}
