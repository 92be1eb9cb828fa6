/*
 * Abstract ViewDataBinding base that stores a bindable Sponsor as its view model and passes the
 * local field count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.graphql.adapter4.Sponsor;

public abstract class BaseViewModelBinding extends ViewDataBinding {

    @Bindable
    public Sponsor mViewModel;

    public BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
