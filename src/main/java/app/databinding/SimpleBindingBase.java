package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declares no bound views or variables; localFieldCount sizes ViewDataBinding's observable slots.
 */
public abstract class SimpleBindingBase extends ViewDataBinding {

    /** Inflates layout item_feed_children_select_header (the today feed's child picker inflates it through AndroidViewBinding). */
    @androidx.annotation.NonNull
    public static SimpleBindingBase inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_feed_children_select_header, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // region Properties
    public static final int rootId = 0;
    // endregion Properties

    // region Constructors
    public SimpleBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    // endregion Constructors

}
