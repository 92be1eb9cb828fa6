package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout with four text views and three nullable Boolean flags.
 */
public abstract class StatusTextsBaseBinding extends ViewDataBinding
{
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
     * The flags are boxed and may be null. The setters are declared first, third, second, and that
     * order has no effect.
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

    /**
     * Views are assigned in parameter order. All four are TextViews, so a swapped argument still
     * compiles.
     */
    public StatusTextsBaseBinding(final DataBindingComponent dataBindingComponent, final View view, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView hintText) {
        // 0 observable local fields.
        super((Object) dataBindingComponent, view, 0);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.hintText = hintText;
    }

    public abstract void setFirstFlag(@Nullable final Boolean p0);

    public abstract void setThirdFlag(@Nullable final Boolean p0);

    public abstract void setSecondFlag(@Nullable final Boolean p0);
}
