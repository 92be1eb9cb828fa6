/*
 * Binds a pair of TextViews, title and message, to two Integer values that are used as string
 * resource ids. setFirstValue and setSecondValue store their argument, set a dirty bit and request
 * a rebind. executeBindings then resolves each changed id with the root context's getString and
 * sets the text. Nothing is observed, so the values change only through the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleMessageBinding extends NumberPairBinding {

    // views
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView titleText;

    public TitleMessageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three tagged slots: 0 is the root LinearLayout passed to the base class, 1 and 2 are the
        // message and title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TitleMessageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit; both masks in executeBindings, 0x5 and 0x6, include
                // it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 72 goes to setFirstValue and id 76 to setSecondValue; any other id reports false.
        if (72 == variableId) {
            setFirstValue((java.lang.Integer) variable);
        }
        else if (76 == variableId) {
            setSecondValue((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setFirstValue(@Nullable java.lang.Integer FirstValue) {
        // The argument is stored in the secondValue field and flagged with 0x1, which
        // executeBindings maps to titleText.
        this.secondValue = FirstValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public final void setSecondValue(@Nullable java.lang.Integer SecondValue) {
        // The argument is stored in the firstValue field and flagged with 0x2, which
        // executeBindings maps to messageText.
        this.firstValue = SecondValue;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is never a field change to act on.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer secondValue = this.secondValue;
        java.lang.Integer firstValue = this.firstValue;
        java.lang.String secondValueString = null;
        java.lang.String firstValueString = null;

        // Example: after setFirstValue(id) only bit 0x1 is set, so 0x5 matches and titleText gets
        // getString(id), while 0x6 fails and messageText is left alone. A null value is unboxed to
        // 0 before the lookup.
        if ((dirtyFlags & 0x5L) != 0) {
                // read safeUnbox(secondValue)
                int androidxDatabindingViewDataBindingSafeUnboxSecondValue = ViewDataBinding.safeUnbox(secondValue);
                // read root.getContext().getString(safeUnbox(secondValue))
                secondValueString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxSecondValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // read safeUnbox(firstValue)
                int androidxDatabindingViewDataBindingSafeUnboxFirstValue = ViewDataBinding.safeUnbox(firstValue);
                // read root.getContext().getString(safeUnbox(firstValue))
                firstValueString = getRoot().getContext().getString(androidxDatabindingViewDataBindingSafeUnboxFirstValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, firstValueString);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, secondValueString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
