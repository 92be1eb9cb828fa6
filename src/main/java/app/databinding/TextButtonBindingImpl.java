/*
 * Binds a clickable frame with a text label, putting the click listener on the root frame and
 * showing the name of the ReadCategoriesWithTagsQuery.OnCategory held as retryHandler. setVariable
 * stores either value, sets its bit and requests a rebind. executeBindings then applies only the
 * parts whose bits are set, with bit 4 standing for a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.graphql2.ReadCategoriesWithTagsQuery;

public final class TextButtonBindingImpl extends FrameBinding {
    public long dirtyFlags;

    @NonNull
    public final TextView label;

    public TextButtonBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks root and returns a two-entry array, with the frame at index 0 and the
        // label at index 1, and no includes or extra ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private TextButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout)bindings[0]);
        // The binding starts fully dirty, and invalidateAll below narrows it to bit 4, which both
        // masks 5 and 6 contain, so the first pass applies both parts.
        this.dirtyFlags = -1L;
        this.rootFrame.setTag((Object)null);
        this.label = (TextView)bindings[1];
        this.label.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized (this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
            View.OnClickListener clickListener = this.clickListener;
            ReadCategoriesWithTagsQuery.OnCategory retryHandler = this.retryHandler;
            String label = null;
            // Mask 6 is retryHandler or full rebind; a null handler leaves label null, and that
            // null is passed on to setText.
            if ((dirtyFlags & 6) != 0 && retryHandler != null) {
                label = retryHandler.getName();
            }
        if ((dirtyFlags & 5) != 0) {
            this.rootFrame.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.label, label);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 9 sets the click listener and bit 1, and id 8 sets the handler and bit 2; for
        // example, setting only the handler makes the next pass update the text and leave the
        // click listener alone.
        if (9 == variableId) {
            this.clickListener = (View.OnClickListener) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (8 == variableId) {
            this.retryHandler = (ReadCategoriesWithTagsQuery.OnCategory) variable;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
