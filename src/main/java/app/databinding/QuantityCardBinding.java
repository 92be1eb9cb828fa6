/*
 * Binds four variables of a confirm-style card to an image, a title text, a count text and two
 * buttons. Each setter stores its value in an inherited field, sets one dirty bit (1 selected, 2
 * setTitle, 4 count, 8 setSubtitle) and requests a rebind; invalidateAll sets bit 16.
 * executeBindings updates a view only when its own bit or bit 16 is set. Going by the code, the
 * value given to setTitle goes to the image view's URL binding and the value given to setSubtitle
 * is shown in titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.imageloader.GroupImageBindings;
import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.R;

public final class QuantityCardBinding extends ConfirmDialogBinding  {
	public long dirtyFlags = -1L;
	@NonNull
	public final ImageView imageView;
	@NonNull
	public final TextView titleText;
	@NonNull
	public final TextView countText;

	public QuantityCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
		// mapBindings collects six views: a LinearLayout at index 0, the image at 1, title at 2,
		// count at 3 and the two buttons at 4 and 5.
		this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
	}

	private QuantityCardBinding(View root, DataBindingComponent bindingComponent, Object[] object) {
		super(bindingComponent, root, (Button)object[5], (Button)object[4], (LinearLayout)object[0]);
		this.confirmButton.setTag(null);
		this.cancelButton.setTag(null);
		this.imageView = (ImageView)object[1];
		this.imageView.setTag(null);
		this.titleText = (TextView)object[2];
		this.titleText.setTag(null);
		this.countText = (TextView)object[3];
		this.countText.setTag(null);
		this.buttonBar.setTag(null);
		// Stores this binding on the root view, then sets bit 16 so the first bind fills every
		// view.
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void setTitle(@Nullable String string) {
		this.mSubtitle = string;
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		this.notifyPropertyChanged(32);
		super.requestRebind();
	}

	@Override
	public void setSelected(@Nullable Boolean boolean_) {
		this.mSelected = boolean_;
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		this.notifyPropertyChanged(37);
		super.requestRebind();
	}

	@Override
	public void setCount(@Nullable Integer n) {
		this.mCount = n;
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		this.notifyPropertyChanged(44);
		super.requestRebind();
	}

	@Override
	public void setSubtitle(@Nullable String string) {
		this.mTitle = string;
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		this.notifyPropertyChanged(75);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long l;
		synchronized (this) {
			l = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Boolean bl = this.mSelected;
		String string = this.mSubtitle;
		Integer n = this.mCount;
		String string2 = this.mTitle;
		String string3 = null;
		int n2 = 0;
		if ((17L & l) != 0L) {
			// n2 is 1 when selected is null. Then 320 (bits 64 and 256) is added for null and 160
			// (bits 32 and 128) for non-null, so bit 128 gates bl7 and bl is unboxed only when it
			// is not null.
			n2 = bl == null ? 1 : 0;
			if ((17L & l) != 0L) {
				l |= n2 != 0 ? 320L : 160L;
			}
		}
		boolean bl4 = (18L & l) != 0L;
		boolean bl5 = (20L & l) != 0L;
		// getQuantityString picks the plural form for the count and formats the count into it; for
		// example a count of 3 selects the form for 3 with 3 substituted.
		if (bl5) {
			// The quantity string is resolved twice; only the second result is used.
			this.countText.getResources().getQuantityString(R.plurals.group_member_count, n.intValue(), (Object)n);
			string3 = this.countText.getResources().getQuantityString(R.plurals.group_member_count, n.intValue(), (Object)n);
		}
		boolean bl6 = (24L & l) != 0L;
		boolean bl7 = (128L & l) != 0L ? !ViewDataBinding.safeUnbox(bl) : false;
		// Both flags are true while selected is null.
		boolean bl8 = (17L & l) != 0L ? (n2 != 0 ? true : bl.booleanValue()) : false;
		boolean bl9 = (17L & l) != 0L ? (n2 != 0 ? true : bl7) : false;
		// Example: selected TRUE hides confirmButton and shows cancelButton, and FALSE shows
		// confirmButton and hides cancelButton.
		if ((17L & l) != 0L) {
			ViewVisibilityBindings.setIsGone(this.confirmButton, bl8);
			ViewVisibilityBindings.setIsGone(this.cancelButton, bl9);
		}
		if (bl4) {
			// mSubtitle, which setTitle fills, is passed here as the group image URL.
			GroupImageBindings.setGroupImageUrl(this.imageView, string);
		}
		if (bl6) {
			TextViewBindingAdapter.setText(this.titleText, (CharSequence)string2);
		}
		if (bl5) {
			TextViewBindingAdapter.setText(this.countText, (CharSequence)string3);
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
			this.dirtyFlags = 16L;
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
		// These ids are the same ones the setters pass to notifyPropertyChanged; an unknown id
		// returns false and changes nothing.
		if (37 == variableId) {
			this.setSelected((Boolean)variable);
		} else if (32 == variableId) {
			this.setTitle((String)variable);
		} else if (44 == variableId) {
			this.setCount((Integer)variable);
		} else if (75 == variableId) {
			this.setSubtitle((String)variable);
		} else {
			bl = false;
		}
		return bl;
	}
}
