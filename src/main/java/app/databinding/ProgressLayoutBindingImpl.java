/*
 * Concrete binding for the progress layout, which has nothing to bind. invalidateAll sets bit 1
 * and requests a rebind, executeBindings only clears the flags, and hasPendingBindings is true
 * between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import nl24.baby.android.R;

public final class ProgressLayoutBindingImpl extends ProgressLayoutBinding  {
	@Nullable
	public static final SparseIntArray idMap = new SparseIntArray();
	public long dirtyFlags;

	static {
		// Associates the progress bar's view id with index 1.
		idMap.put(R.id.progress_bar, 1);
	}

	public ProgressLayoutBindingImpl(DataBindingComponent binderComponent, View root, RelativeLayout container, ProgressBar progressBar) {
		super(binderComponent, root, container, progressBar);
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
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
			this.dirtyFlags = 1L;
		}
		this.requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Returns true for every id and stores nothing, since this class declares no variables.
		return true;
	}
}
