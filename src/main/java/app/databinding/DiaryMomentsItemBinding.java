/*
 * Declares the binding for a list row that shows one DiaryMoments value inside a LinearLayout
 * root; DiaryMomentsItemBindingImpl implements the setter and turns the value into an icon and a
 * label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments;

public abstract class DiaryMomentsItemBinding extends ViewDataBinding {
	public static final int DEFAULT_TAG = 0;
	@Bindable
	public DiaryMoments moments;
	@NonNull
	public final LinearLayout rootLayout;

	public DiaryMomentsItemBinding(DataBindingComponent component, View root, LinearLayout rootLayout) {
		// Zero observed slots means the row reacts only to setMoments, not to changes made inside
		// the value afterwards.
		super((Object)component, root, 0);
		this.rootLayout = rootLayout;
	}

	public abstract void setMoments(@Nullable DiaryMoments moments);
}
