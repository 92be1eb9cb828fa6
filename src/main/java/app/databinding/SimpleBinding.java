/*
 * Abstract binding base that only passes the component, root view and observable slot count on to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleBinding(Object componentIn, View view, int localFieldCount) {
        super(componentIn, view, localFieldCount);

    }
}
