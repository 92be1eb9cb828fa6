package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Two text views driven by one nullable Boolean.
 */
public abstract class BooleanTextBinding extends ViewDataBinding {
    public static final int INCLUDE_ID = 0;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @Bindable
    public Boolean visible;

    public BooleanTextBinding(DataBindingComponent bindingComponent, View root, TextView firstText, TextView secondText) {
        // No observed fields. The only input is set through setVisible.
        super((Object) bindingComponent, root, 0);
        this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * @param visible Bindable data.
     */
    public abstract void setVisible(@Nullable Boolean visible);

}
