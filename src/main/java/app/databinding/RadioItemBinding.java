/*
 * Binds three plain values into a row with a title, a subtitle and a radio button: hint, label and
 * selected. Each setter stores its value, raises its own dirty bit (hint 0x1, label 0x2, selected
 * 0x4), notifies its property id and requests a rebind; invalidateAll raises 0x8. executeBindings
 * snapshots and clears the bits, then updates only the views whose bit, or the 0x8 bit, is set. No
 * observable fields are tracked, so values change only through the setters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import nl24.baby.android.R;

public final class RadioItemBinding extends RadioOptionBinding {

    /** Inflates layout item_feed_children_select_child (the today feed's child picker inflates it through AndroidViewBinding). */
    @androidx.annotation.NonNull
    public static RadioItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, nl24.baby.android.R.layout.item_feed_children_select_child, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Holds -1 only until the constructor's invalidateAll sets it to 0x8.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    static {
        // The icon button carries no binding tag, so it is found by its id and placed in slot 4.
        viewIdMap.put(R.id.feed_child_icon_button, 4);
    }

    public RadioItemBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        // Five slots: 0–3 come from layout tags and slot 4 comes from viewIdMap.
        this(component, view, mapBindings(component, view, 5, null, viewIdMap));
    }

    RadioItemBinding(DataBindingComponent component, View root, Object[] objects) {
        // Slot 4 becomes the icon button, slot 1 the radio button and slot 0 the root option
        // layout; slots 2 and 3 are read just below.
        super(component, root, (ImageButton) objects[4], (RadioButton) objects[1], (LinearLayout) objects[0]);

        this.subtitle = (TextView) objects[2];
        this.subtitle.setTag(null);
        this.title = (TextView) objects[3];
        this.title.setTag(null);
        this.radioButton.setTag(null);
        this.optionLayout.setTag(null);
        this.setRootTag(root);

        // Full first bind, so title, subtitle and radio state are written even if no setter is
        // called.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Routing: 50 goes to setHint, 3 to setLabel and 60 to setSelected. A value of the wrong
        // type makes the cast throw ClassCastException.
        if (50 == variableId) {
            this.setHint((String) variable);
        } else if (3 == variableId) {
            this.setLabel((String) variable);
        } else if (60 == variableId) {
            this.setSelected((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void setLabel(@Nullable String label) {
        this.label = label;
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public final void setHint(@Nullable String hint) {
        this.hint = hint;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public final void setSelected(@Nullable Boolean selected) {
        // A boxed Boolean, so null is allowed; executeBindings treats null as unchecked.
        this.selected = selected;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hintString = this.hint;
        String labelString = this.label;
        Boolean selected = this.selected;
        // Each mask is one value's bit plus 0x8: 0x9 for hint, 0xa for label, 0xc for selected.
        // Example: setLabel alone leaves 0x2, so only the title is written.
        long hintDirty = 0x9L & dirtyFlags;
        long labelDirty = 0xaL & dirtyFlags;
        long selectedDirty = dirtyFlags & 0xcL;
        // safeUnbox turns a null selection into false, so the radio button is unchecked rather
        // than throwing.
        boolean selectedBoolean0 = selectedDirty != 0L ? ViewDataBinding.safeUnbox(selected) : false;
        if (hintDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, hintString);
        }
        if (labelDirty != 0L) {
            TextViewBindingAdapter.setText(this.title, labelString);
        }
        if (selectedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, selectedBoolean0);
        }
    }
}
