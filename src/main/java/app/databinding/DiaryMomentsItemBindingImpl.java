/*
 * Binds a DiaryMoments value to an icon and a label in a row view. setMoments stores the value,
 * sets dirty bit 1 and requests a rebind, while invalidateAll sets bit 2 instead. When either bit
 * is set, executeBindings snapshots and clears the bits under the lock, resolves the label string
 * and icon drawable from resource ids through the root's context, and pushes them into the two
 * views. The generic setVariable path reaches the same setter through id 49.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments;

public final class DiaryMomentsItemBindingImpl extends DiaryMomentsItemBinding  {
	public long dirtyFlags = -1L;
	@NonNull
	public final ImageView iconView;
	@NonNull
	public final TextView labelText;

	public DiaryMomentsItemBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// mapBindings collects three views from the layout: the LinearLayout root at index 0, the
		// icon at 1 and the label at 2.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
	}

	private DiaryMomentsItemBindingImpl(View root, DataBindingComponent bindingComponent, Object[] object) {
		super(bindingComponent, root, (LinearLayout) object[0]);
		iconView = (ImageView) object[1];
		this.iconView.setTag(null);
		labelText = (TextView) object[2];
		this.labelText.setTag(null);
		rootLayout.setTag(null);
		this.setRootTag(root);
		// Sets bit 2 so that the first pending bind fills both views even if setMoments is never
		// called.
		this.invalidateAll();
	}

	@Override
	public void setMoments(@Nullable DiaryMoments diaryMoments) {
		this.moments = diaryMoments;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(49);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long l;
		String text = null;
		Drawable drawable = null;
		// Flags are read and reset together under the lock, so a setter running during the bind
		// sets fresh bits that cause another pass instead of being wiped.
		synchronized (this) {
			l = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		DiaryMoments diaryMoments = this.moments;
		if ((3L & l) != 0L) {
			int text2 = 0;
			int n = 0;
			// With a null value, text and drawable stay null, so the label and icon are cleared
			// rather than keeping what a previous value put there.
			if (diaryMoments != null) {
				text2 = diaryMoments.getLabelRes();
				n = diaryMoments.icon;
				text = this.getRoot().getContext().getString(text2);
				drawable = this.getRoot().getContext().getDrawable(n);
			}
		}
		if ((3L & l) != 0L) {
			ImageViewBindingAdapter.setImageDrawable(this.iconView, drawable);
			TextViewBindingAdapter.setText(this.labelText, (CharSequence)text);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean bl = true;
		if (49 == variableId) {
			this.setMoments((DiaryMoments)variable);
		} else {
			bl = false;
		}
		return bl;
	}
}
