/*
 * Binds an entry's name as the label of a single radio button. setOption stores the entry, sets
 * bit 0x1 and schedules a rebind. executeBindings writes the name when that bit or the
 * full-invalidation bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.graphql2.ReadMyGroupsTopicCreateQuery;

public final class RadioOptionBinding3 extends RadioOptionBinding2 {

    /**
     * Starts at zero and the constructor does not invalidate, so the label stays as inflated until
     * setOption or invalidateAll runs.
     */
    public long mDirtyFlags;
    
    public RadioOptionBinding3(final DataBindingComponent dataBindingComponent, final View view, final RadioButton radioButton) {
        super(dataBindingComponent, view, radioButton);
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ReadMyGroupsTopicCreateQuery.Entry mOption = super.mOption;
        final long n = mDirtyFlags & 0x3L;
        // A null option yields null text, clearing the button label.
        final String name = n != 0L && mOption != null ? mOption.getName() : null;
        if (n != 0L) {
            TextViewBindingAdapter.setText(super.optionButton, name);
        }
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x2, which the 0x3 mask covers.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public void setOption(@Nullable final ReadMyGroupsTopicCreateQuery.Entry mOption) {
        // Marks bit 0x1 and notifies property id 27; the label changes on the next pass.
        super.mOption = mOption;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(27);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean b = true;
        // Only id 27 is accepted; other ids return false.
        if (27 == variableId) {
            this.setOption((ReadMyGroupsTopicCreateQuery.Entry)variable);
        }
        else {
            return false;
        }
        return b;
    }
}
