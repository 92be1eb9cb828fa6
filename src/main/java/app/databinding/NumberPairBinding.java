/*
 * Declares the binding for a layout with a LinearLayout root and two nullable Integer variables,
 * firstValue and secondValue, each with an abstract setter for a subclass to implement; it
 * reserves no observed-field slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberPairBinding extends ViewDataBinding {
    /**
     * Inflates item_empty_text with the default binding component and returns the binding that the
     * library maps to that layout, typed as this class.
     */
    @androidx.annotation.NonNull
    public static NumberPairBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_empty_text, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

	public static final int DEFAULT_TAG = 0;
	@NonNull
	public final LinearLayout rootLayout;
	@Bindable
	public Integer firstValue;
	@Bindable
	public Integer secondValue;

	public NumberPairBinding(DataBindingComponent component, View root, LinearLayout rootLayout) {
		super((Object)component, root, 0);
		this.rootLayout = rootLayout;
	}

	public abstract void setFirstValue(@Nullable Integer firstValue);

	public abstract void setSecondValue(@Nullable Integer secondValue);
}
