package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no bound views or variables; localFieldCount sizes ViewDataBinding's observable slots.
 */
public abstract class SimpleBindingBase extends ViewDataBinding {

    // region Properties
    public static final int rootId = 0;
    // endregion Properties

    // region Constructors
    public SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // endregion Constructors

}
