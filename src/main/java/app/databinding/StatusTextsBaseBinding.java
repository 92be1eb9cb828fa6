/*
 * Abstract data binding base for the bottom_sheet_topic layout, with four text views and three
 * bindable Boolean flags. The getters return the stored flags as they are, and the concrete
 * binding supplies the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextsBaseBinding extends ViewDataBinding
{
    /**
     * Creates the binding through inflateInternal with the default DataBindingComponent; root may
     * be null, and attachToRoot follows LayoutInflater.
     */
    @androidx.annotation.NonNull
    public static StatusTextsBaseBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.bottom_sheet_topic, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    // Always 0.
    public static final int INIT_MARKER;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView hintText;
    /**
     * Nullable Booleans: each flag is null until something assigns it.
     */
    @Bindable
    public Boolean mFirstFlag;
    @Bindable
    public Boolean mSecondFlag;
    @Bindable
    public Boolean mThirdFlag;

    static {
        INIT_MARKER = 0;
    }

    public StatusTextsBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView hintText) {
        super((Object) dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    @Nullable
    public Boolean getFirstFlag() {
        return mFirstFlag;
    }

    @Nullable
    public Boolean getSecondFlag() {
        return mSecondFlag;
    }

    @Nullable
    public Boolean getThirdFlag() {
        return mThirdFlag;
    }

    /**
     * Abstract: the concrete binding defines how each flag is stored and applied to the views.
     */
    public abstract void setFirstFlag(@Nullable final Boolean firstFlag);

    public abstract void setThirdFlag(@Nullable final Boolean thirdFlag);

    public abstract void setSecondFlag(@Nullable final Boolean secondFlag);
}
