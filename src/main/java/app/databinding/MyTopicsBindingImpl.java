/*
 * Binds a MyTopicsViewModel to a topics screen. A linear container, holding the included
 * empty-state layout, is shown while loading and the topics list otherwise. setViewModel sets bit
 * 0x4. executeBindings asks the view model for its isLoading LiveData, observes it under local
 * field 1 and sets the two visibilities from its value. LiveData changes return through
 * onFieldChange as bit 0x2 and schedule another pass. The empty-state binding is invalidated,
 * queried for pending work, given the lifecycle owner and executed alongside this one.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public final class MyTopicsBindingImpl extends MyTopicsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots. The include inside slot 2 is layout_empty_state_my_topics, with its binding
        // in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(2, 
            new String[] {"layout_empty_state_my_topics"},
            new int[] {3},
            new int[] {nl24.baby.android.R.layout.layout_empty_state_my_topics});
        sViewsWithIds = new android.util.SparseIntArray();
        // content_layout has an id but no expression, and is captured in slot 4.
        sViewsWithIds.put(nl24.baby.android.R.id.content_layout, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView2;

    public MyTopicsBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyTopicsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the empty-state binding, 1 the topics list and 4 the refresh layout. Slot 0 is
        // the root and slot 2 the container held below.
        super(bindingComponent, root
            , (ViewBindingBase) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Links the empty-state binding to this one as its parent, so its rebind requests go
        // through this binding.
        setContainedBinding(this.emptyStateBinding);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.topicsList.setTag(null);
        setRootTag(root);
        // First pass runs with only 0x8 set and a null view model, which shows the list and hides
        // the container.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any earlier bits. 0x8 passes the 0xe mask, so
                // visibilities are always recomputed.
                mDirtyFlags = 0x8L;
        }
        // Keeps the included views from holding stale values after a full invalidation.
        emptyStateBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is included because executeBindings always runs the child.
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 48; every other id returns false.
        if (48 == variableId) {
            setViewModel((nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 matches the 0xe mask, so changing the view model rereads isLoading and moves the
            // observer to the new LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layout's LiveData observers are tied to the same owner as this binding.
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 1 corresponds to the registration made in executeBindings; an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return localFieldEmptyState((ViewBindingBase) object, fieldId);
            case 1 :
                return localFieldViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean localFieldEmptyState(ViewBindingBase EmptyState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 falls outside 0xe, so an empty-state change on its own does not
                        // touch visibilities; only executeBindingsOn runs for it.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean localFieldViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            // A LiveData change arrives with field id 0. Setting 0x2 and returning true causes a
            // pass that reads the new value.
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
        // Snapshotting and clearing together means a flag set during binding is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        boolean viewModelIsLoadingGetValue = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewVISIBLE = 0;
        nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel viewModel = mViewModel;

        // Any of the four bits enters the block, but the loading work needs 0x2, 0x4 or 0x8.
        // Example: dirtyFlags 0x1 gives 0x1 & 0xe = 0, so the work is skipped.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xeL) != 0) {
                    // read viewModel.isLoading
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    // Re-registered each time so the observed LiveData tracks the current view
                    // model. With no view model, null is registered and any earlier observer is
                    // dropped.
                    updateLiveDataRegistration(1, viewModelIsLoading);
                    // read viewModel.isLoading.getValue()
                    viewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelIsLoading != null) ? viewModelIsLoading.getValue() : null);
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelIsLoadingGetValue) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read viewModel.isLoading.getValue() ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoadingGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isLoading.getValue() ? View.GONE : View.VISIBLE
                    viewModelIsLoadingViewGONEViewVISIBLE = ((viewModelIsLoadingGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Example: isLoading false, or a null view model or value, gives container GONE and list
        // VISIBLE; true gives the reverse.
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView2.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
            this.topicsList.setVisibility(viewModelIsLoadingViewGONEViewVISIBLE);
        }
        // Executed on every pass, independent of the flags, so the empty-state layout stays
        // current.
        executeBindingsOn(emptyStateBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyState
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
