/*
 * Concrete settings-row binding that keeps a bit mask of changed inputs and updates only the
 * affected views when the library runs executeBindings. Each setter stores its value, sets its bit
 * under the object lock, notifies the property id and requests a rebind. setVariable routes the
 * numeric ids 13 and 61 to those setters. The SettingsItem title and subtitle go to the two
 * labels, and the listener goes to the container.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import settings.SettingsItem;

public final class ClickLabelsBindingImpl extends ClickLabelsBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    /**
     * Bit 1 marks the listener, bit 2 the labels and bit 4 a full refresh. The -1 start is
     * overwritten when invalidateAll runs in the constructor.
     */
    public long dirtyFlags = -1;

    @Override
    public final void setClickListener(@Nullable View.OnClickListener anObject) {
        this.clickListener = anObject;
        synchronized (this) {
            dirtyFlags |= (long) 1;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setLabels(@Nullable SettingsItem anObject) {
        this.labels = anObject;
        synchronized (this) {
            dirtyFlags |= (long) 2;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during the rebind
        // sets a fresh bit for the next pass and the change is not lost.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        String subtitle = null;
        String title = null;
        View.OnClickListener clickListener = this.clickListener;
        SettingsItem items = this.labels;
        // Mask 5 is the listener bit plus the refresh bit, and mask 6 is the labels bit plus the
        // refresh bit. After invalidateAll the flags are 4, so both masks match and every view is
        // set.
        long dirtyFlagsLabel = 5L & localDirtyFlags;
        long dirtyFlagsItems = 6L & localDirtyFlags;
        if (dirtyFlagsItems != 0L) {
            // A null SettingsItem leaves the title and subtitle null, which clears both labels.
            if (items != null) {
                title = items.getTitle();
                subtitle = items.getSubtitle();
            }
        }
        if (dirtyFlagsLabel != 0L)
            this.container.setOnClickListener(clickListener);
        if (dirtyFlagsItems != 0L) {
            TextViewBindingAdapter.setText(this.firstLabel, title);
            TextViewBindingAdapter.setText(this.secondLabel, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean y = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (61 == variableId) {
            setLabels((SettingsItem) variable);
        } else {
            y = false;
        }
        return y;
    }

    public ClickLabelsBindingImpl(@NonNull View root,
                           @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, 0);
        // Looks up the three tagged views of the layout, with index 0 as the root FrameLayout; the
        // tags are cleared after the lookup.
        final Object[] labels = mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, (SparseIntArray) null);
        this.container = (FrameLayout) labels[0];
        this.container.setTag((Object) null);
        this.firstLabel = (TextView) labels[1];
        this.firstLabel.setTag((Object) null);
        this.secondLabel = (TextView) labels[2];
        this.secondLabel.setTag((Object) null);
        setRootTag(root);
        // Schedules the first full pass so the views show the initial values.
        invalidateAll();
    }
}
