/*
 * Binds a MySyneVanViewModel to a screen that switches between a linear container, which holds an
 * included empty-state layout, and a recycler view. setViewModel sets bit 0x4. executeBindings
 * reads the view model's loading LiveData, observes it under local field 1 and gives the two views
 * opposite visibilities. Later LiveData updates come back through onFieldChange, which sets bit
 * 0x2 and returns true so another pass follows. The included binding goes through the same steps
 * as this one: it is invalidated, checked for pending work, given the lifecycle owner and
 * executed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class MySyneVanBindingImpl extends MySyneVanBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots. The include inside slot 2, the container, is
        // layout_empty_state_my_group, and its binding occupies slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_state_my_group"},
            new int[] {3},
            new int[] {nl24.baby.android.R.layout.layout_empty_state_my_group});
        // Views with ids but no expressions are still captured: content_layout in slot 4 and
        // share_button in slot 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl24.baby.android.R.id.content_layout, 4);
        sViewsWithIds.put(nl24.baby.android.R.id.share_button, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public MySyneVanBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MySyneVanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 5, 1 and 4 feed the superclass fields in declaration order. Slot 0 is the root
        // and slot 2 the container kept locally.
        super(bindingComponent, root
            , (MaterialButtonBinding) bindings[3]
            , (androidx.fragment.app.FragmentContainerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Makes this binding the parent of the included one, so rebind requests from the child are
        // handled through this binding.
        setContainedBinding(this.includedLayout);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass with only 0x8 set, so visibilities are computed even before a
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both the 0xf and 0xe masks, so a full invalidation always
                // recomputes the visibilities.
                mDirtyFlags = 0x8L;
        }
        // Without this the included views would keep stale values after a full invalidation.
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts as pending here, because executeBindings always executes
        // the child too.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 48 is the only one accepted; other ids return false.
        if (48 == variableId) {
            setViewModel((nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside the 0xe mask, so a new view model causes loading to be read again and
            // the observer to be moved to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout gets the same owner, so its LiveData observers follow the same
        // lifecycle.
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 matches the updateLiveDataRegistration(1, ...) call in executeBindings;
        // ids other than 0 and 1 return false.
        switch (localFieldId) {
            case 0 :
                return localFieldEmptyState((MaterialButtonBinding) object, fieldId);
            case 1 :
                return localFieldViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean localFieldEmptyState(MaterialButtonBinding EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0xe mask. An emptyState change alone therefore
                        // leaves visibilities untouched and only re-executes the included binding.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-value change a LiveData reports. Bit 0x2 makes the next pass
            // recompute visibilities, and returning true requests that pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The copy is taken and the field cleared under one lock, so changes that arrive mid-pass
        // are kept for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetValue = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel viewModel = mViewModel;

        // The outer 0xf test admits any flag; the inner 0xe test excludes 0x1. Example: dirtyFlags
        // 0x1 gives 0x1 & 0xe = 0, so the loading reads are skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.loading
                    viewModelLoading = (viewModel != null) ? viewModel.loading : null;
                    // Registers on every qualifying pass so the current view model's LiveData is
                    // the one observed. A null view model registers null and drops the previous
                    // observer.
                    updateLiveDataRegistration(1, viewModelLoading);
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoading != null) ? viewModelLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelLoadingGetValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read viewModel.loading.getValue() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.loading.getValue() ? View.GONE : View.VISIBLE
                    viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: loading true makes the container VISIBLE and the list GONE. A null view model
        // or a null value unboxes to false, making the container GONE and the list VISIBLE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
        // Runs on every pass, whatever flags were set, so the included layout binds in step with
        // this one.
        executeBindingsOn(includedLayout);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
