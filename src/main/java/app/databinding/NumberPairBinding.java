package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Two nullable Integer values bound into one layout. Each has its own setter, and no observed
 * slots are reserved.
 */
public abstract class NumberPairBinding extends ViewDataBinding {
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
