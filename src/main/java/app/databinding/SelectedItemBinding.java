/*
 * Declares a binding base holding one bindable ImageInfo item; its constructor passes its
 * arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.image.ImageInfo;

public abstract class SelectedItemBinding extends ViewDataBinding {
	@Bindable
	public ImageInfo item;

	public SelectedItemBinding(Object component, View root, int localFieldCount) {
		super(component, root, localFieldCount);
	}
}
