/*
 * Shows a Sponsor as an icon and a title. setVariable with id 70 writes the sponsor into
 * mViewModel directly, sets bit 0x1 and requests a rebind. executeBindings then loads the
 * sponsor's image URL into the icon and formats the sponsor_template string with its name for the
 * title. Construction maps three views, clears their tags and invalidates everything, so the first
 * pass runs with a null sponsor. All access to mDirtyFlags is synchronized on the instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import nl24.baby.android.R;

public final class ItemImageTextBindingImpl extends ItemImageTextBinding {

    // views
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final android.widget.TextView titleText;

    public ItemImageTextBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 is the linear root, 1 the icon and 2 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are reserved, so changes inside the sponsor object are not
        // watched; only a new setVariable call triggers a rebind.
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // Bit 0x2 from invalidateAll makes the first executeBindings write both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 remains set after this, which still matches the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 70 is the only variable accepted. The sponsor is stored here without a separate
        // setter, and any other id returns false.
        if (70 == variableId) {
            this.mViewModel = (app.graphql.adapter4.Sponsor) variable;
            synchronized(this) {
                // OR keeps an invalidateAll bit that has not been bound yet.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(70);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a concurrent setVariable from being
        // lost: its bit lands in the fresh field for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelName = null;
        java.lang.String viewModelImage = null;
        app.graphql.adapter4.Sponsor viewModel = mViewModel;
        java.lang.String titleTextAndroidStringSponsorTemplateViewModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null sponsor leaves name and image null. The title template is still
                // formatted, with a null name argument.
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }

                    // title text formatted with the sponsor name
                    titleTextAndroidStringSponsorTemplateViewModelName = this.titleText.getResources().getString(R.string.sponsor_template, viewModelName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: with a sponsor that has no image, the icon binder gets a null URL while the
            // title still shows the formatted template.
            app.imageloader.ImageBindings.bindImageUrl(this.iconImage, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, titleTextAndroidStringSponsorTemplateViewModelName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
