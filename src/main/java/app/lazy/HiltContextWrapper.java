/*
 * Wraps a context for a fragment and hands out a layout inflater bound to the wrapper itself;
 * every other system service comes from the base context.
 */
package app.lazy;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The context an injected fragment hands out: its activity's context, with a layout inflater
 * cloned into this wrapper.
 */
public class HiltContextWrapper extends ContextWrapper {
    public final Fragment fragment;
    private LayoutInflater inflater;

    public HiltContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public HiltContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        super(baseInflater.getContext());
        this.fragment = fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) {
            return getBaseContext().getSystemService(name);
        }
        if (inflater == null) {
            // Cloned once and cached, so inflated views get this wrapper as their context and
            // later requests return the same inflater.
            inflater = ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
        }
        return inflater;
    }
}
