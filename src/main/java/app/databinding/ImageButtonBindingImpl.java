/*
 * Concrete binding for the icon-and-button row. setVariable stores each of four values by numeric
 * id, sets that value's bit in a dirty mask, notifies and requests a rebind. executeBindings then
 * applies only the parts whose own bit, or the full-refresh bit, is set. The constructor looks up
 * the views once from an eight-slot array of tagged and id-mapped views.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import nl24.baby.android.R;

public final class ImageButtonBindingImpl extends ImageButtonBinding2 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.start_de, 6);
        sViewsWithIds.put(R.id.icon_container, 7);
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * Bits: 1 visible, 2 text, 4 image, 8 subtitle, 16 full refresh. The field starts at -1 until
     * the constructor's invalidateAll sets it to 16.
     */
    public long dirtyFlags = -1L;

    public ImageButtonBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The icon and button must be known before the super constructor runs, so mapBindings is
        // called in the argument list and its array is handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    // Maps the views once and hands them to the super constructor.
    private ImageButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root, (ImageView) bindings[1],
                (ImageButton) bindings[4]);

        // The card and the two guidelines are read from the array but kept only as locals.
        MaterialCardView iconContainer = (MaterialCardView) bindings[7];
        Guideline containerGuideline = (Guideline) bindings[5];
        Guideline startGuideline = (Guideline) bindings[6];
        this.iconView.setTag((Object) null);
        this.button.setTag((Object) null);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag((Object) null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag((Object) null);
        this.setRootTag(root);
        // Sets the full-refresh bit so the first pass applies every value.
        this.invalidateAll();
    }

    public final void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean isVisible = this.visible;
        String buttonText = this.text;
        Drawable startImage = this.image;
        String secondaryText = this.subtitle;
        // Mask 17 is the visible bit plus the refresh bit.
        long dirtyFlagsVisible = localDirtyFlags & 17L;

        int buttonViewGroupVisibility = View.VISIBLE;
        if (dirtyFlagsVisible != 0L) {
            // A null flag unboxes to false, so the button is hidden. For example, a refresh with
            // visible unset sets GONE, while TRUE keeps VISIBLE.
            boolean visibleValue = safeUnbox(isVisible);
            if (!visibleValue) buttonViewGroupVisibility = View.GONE;

        }

        // Masks 18, 20 and 24 each add the refresh bit 16 to the text, image and subtitle bits.
        // After invalidateAll the flags are 16, so every branch below runs.
        long dirtyFlagsText = localDirtyFlags & 18L;
        long dirtyFlagsSubtitle = localDirtyFlags & 24L;

        if ((localDirtyFlags & 20L) != 0L)
            ImageViewBindingAdapter.setImageDrawable(this.iconView, startImage);

        if ((localDirtyFlags & 17L) != 0L)
            button.setVisibility(buttonViewGroupVisibility);

        if (dirtyFlagsSubtitle != 0L)
            TextViewBindingAdapter.setText(this.titleView, secondaryText);

        if ((dirtyFlagsText) != 0L)
            TextViewBindingAdapter.setText(this.subtitleView, buttonText);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = (long) 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Each branch stores the value, marks its bit under the lock, notifies with the same id
        // and requests a rebind. Ids 65, 86, 20 and 40 carry visible, text, image and subtitle.
        boolean handled = true;
        if (65 == variableId) {
            visible = (Boolean) variable;
            synchronized (this) {
                this.dirtyFlags |= (long) 1;
            }
            this.notifyPropertyChanged(65);
            super.requestRebind();
        } else if (86 == variableId) {
            text = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= (long) 2;
            }
            this.notifyPropertyChanged(86);
            super.requestRebind();
        } else if (20 == variableId) {
            image = (Drawable) variable;
            synchronized (this) {
                this.dirtyFlags |= (long) 4;
            }
            this.notifyPropertyChanged(20);
            super.requestRebind();
        } else if (40 == variableId) {
            subtitle = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= (long) 8;
            }
            this.notifyPropertyChanged(40);
            super.requestRebind();
        } else {
            // Unknown ids are reported as not handled.
            handled = false;
        }
        return handled;
    }
}
