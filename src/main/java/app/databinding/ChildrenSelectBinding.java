/*
 * Abstract binding base that holds only a bindable view model; the constructor passes the
 * component, the root and the observable field count to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.main.fragment.feed.children_select_dialog.FeedChildrenSelectViewModel;

public abstract class ChildrenSelectBinding extends ViewDataBinding {
    @Bindable
    public FeedChildrenSelectViewModel mViewModel;

    public ChildrenSelectBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
