/*
 * Keeps a select button's text in step with the name of the child held in the view model's
 * selected-child LiveData, and shows a string resource when there is no name. setVariable stores
 * the view model and sets dirty bit 0x2. A change to the LiveData value reaches onFieldChange and
 * sets 0x1, and invalidateAll sets 0x4. Each path requests a rebind. executeBindings then takes
 * and clears the bits under the lock, re-registers the LiveData in observer slot 0 and writes the
 * button text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;

import app.image.ChildProfile;
import nl24.baby.android.activity.main.fragment.feed.children_select_dialog.FeedChildrenSelectViewModel;
import nl24.baby.android.R;

public final class FeedChildrenSelectBinding extends ChildrenSelectBinding  {

    /**
     * Views that have ids but no bound expressions. mapBindings places them at indices 2 and 3 of
     * the four-slot array, after the root at 0 and the button at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(2131362548, 3);
    }
    @NonNull
    public final MaterialButton selectButton;

    public FeedChildrenSelectBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings walks the inflated tree and returns the four views at the indices described
        // above. The private constructor then unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FeedChildrenSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one local field slot, slot 0, for observing the selected-child LiveData.
        super(bindingComponent, root, 1);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.selectButton = (MaterialButton) bindings[1];
        this.selectButton.setTag(null);
        // Tags the root so the binding can be found again from its view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the button text even before
        // any view model has been supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask that executeBindings tests, so a full invalidation
                // recomputes the text.
                mDirtyFlags = 0x4L;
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
        // Only variable id 48 is handled. Any other id returns false, so the caller knows the
        // value was not stored here.
        if (48 == variableId) {
            // The cast throws ClassCastException if a value of another type arrives with id 48.
            this.mViewModel = (FeedChildrenSelectViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(48);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // fieldId 0 means the LiveData value itself changed. Any other field id is ignored
                // and returns false.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change that arrives during
            // binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedChildName = null;
        LiveData<ChildProfile> viewModelSelectedChild = null;
        FeedChildrenSelectViewModel viewModel = mViewModel;
        ChildProfile viewModelSelectedChildValue = null;
        String selectButtonText = null;
        boolean viewModelSelectedChildNameNull = false;

        // 0x7 covers a LiveData value change (0x1), a new view model (0x2) and full invalidation
        // (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        viewModelSelectedChild = viewModel.getSelectedChild();
                    }
            // Registering on every pass, even with null, keeps slot 0 watching whichever LiveData
            // the current view model exposes.
            updateLiveDataRegistration(0, viewModelSelectedChild);

            if (viewModelSelectedChild != null) {
                viewModelSelectedChildValue = viewModelSelectedChild.getValue();
            }

            // A null LiveData, a null value or a null child all leave the name null, and the
            // button then falls back to the default title.
            if (viewModelSelectedChildValue != null) {
                viewModelSelectedChildName = viewModelSelectedChildValue.getName();
            }

            viewModelSelectedChildNameNull = viewModelSelectedChildName == null;
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSelectedChildNameNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // without a child name the button shows the default title
            if(viewModelSelectedChildNameNull) {
                    selectButtonText = this.selectButton.getResources().getString(R.string.feed_select_child);
            }
            else {
                    selectButtonText = viewModelSelectedChildName;
            }
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so repeated rebinds leave the button alone.
            TextViewBindingAdapter.setText(this.selectButton, selectButtonText);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
