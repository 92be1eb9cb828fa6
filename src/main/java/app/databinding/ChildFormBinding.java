/*
 * Declares the binding for the fragment_child layout, which holds primary and secondary buttons, a
 * NestedScrollView and the included child-form binding, plus a bindable ChildViewModel.
 * ChildFormBindingImpl supplies the setter and the executeBindings pass that turns view-model
 * LiveData into button visibility and nested form values. Its inverse listeners carry form edits
 * back into that view model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.viewmodels.ChildViewModel;

public abstract class ChildFormBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public static ChildFormBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_child, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public ChildFormBinding(DataBindingComponent _bindingComponent, View _root,
            Button primaryButton, Button secondaryButton, EditFormBinding contentBinding, NestedScrollView scrollView) {
        // Reserves 8 local field slots, ids 0 to 7, under which the implementation registers the
        // view model's LiveData and the nested binding.
        super((Object)_bindingComponent, _root, 8);
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.contentBinding = contentBinding;
        this.scrollView = scrollView;
    }

    public static final int bindingId = 0;

    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final EditFormBinding contentBinding;
    @NonNull
    public final NestedScrollView scrollView;


    @Bindable
    public ChildViewModel viewModel;

    public abstract void setViewModel(@Nullable ChildViewModel newViewModel);
}
