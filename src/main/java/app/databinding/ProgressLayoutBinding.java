/*
 * Declares the binding for a progress layout, a RelativeLayout container holding a ProgressBar; it
 * has no variables and no observed slots, so it only gives typed access to the two views.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLayoutBinding extends ViewDataBinding {
	public static final int DEFAULT_TAG = 0;
	@NonNull
	public final RelativeLayout container;
	@NonNull
	public final ProgressBar progressBar;

	public ProgressLayoutBinding(DataBindingComponent component, View root, RelativeLayout container, ProgressBar progressBar) {
		super((Object)component, root, 0);
		this.container = container;
		this.progressBar = progressBar;
	}
}
