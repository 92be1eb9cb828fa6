/*
 * Abstract binding for the pregnancy loss fragment layout. It holds the back button, the scroll
 * view, the included loss form binding and a bindable view model. inflate creates the concrete
 * binding, and subclasses must implement setViewModel.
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

import nl24.baby.android.viewmodels.PregnancyLossViewModel;

public abstract class PregnancyLossBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public static PregnancyLossBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through the default binding component from DataBindingUtil.
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.fragment_pregnancy_loss, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static final int DEFAULT_VALUE;
    /**
     * Marked bindable so that property change notifications can refer to it; assigned through the
     * subclass's setViewModel.
     */
    @Bindable
    public PregnancyLossViewModel viewModel;
    @NonNull
    public final Button backButton;
    @NonNull
    public final GroupCardBinding lossFormInclude;
    @NonNull
    public final NestedScrollView scrollView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PregnancyLossBinding(DataBindingComponent componentIn, View view, Button backButton,
          GroupCardBinding lossFormInclude,
          NestedScrollView scrollView) {
        // Reserves five local observable slots for the subclass's change tracking.
        super((Object) componentIn, view, 5);


        this.backButton = backButton;

        this.lossFormInclude = lossFormInclude;
        this.scrollView = scrollView;

    }

    public abstract void setViewModel(@Nullable PregnancyLossViewModel viewModel);
}
