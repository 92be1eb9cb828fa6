/*
 * Drives a two-tab topic screen from three LiveData values on a view model. The tab index picks
 * which of two panels is visible. The loading flag shows both progress bars and hides both lists.
 * The topic list decides whether a status text appears. setViewModel sets dirty bit 0x8, and
 * invalidateAll sets 0x10. LiveData changes arrive through onFieldChange in slots 0, 1 and 2 and
 * set 0x1, 0x2 or 0x4. executeBindings reads and clears the bits under the lock, re-registers only
 * the LiveData whose bits are set, and updates only the views that depend on them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.imageloader.VisibilityBindings;
import nl24.baby.android.viewmodels.TopicCreateViewModel;

public final class TopicCreateBinding2 extends TopicTabsBinding  {

    /**
     * Id-only views are placed in slots 8 to 14 of the fifteen-slot array. Slot 8 is also passed
     * to the superclass as the TabLayout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // view id -> binding index
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362672, 8);
        sViewsWithIds.put(2131362198, 9);
        sViewsWithIds.put(2131362221, 10);
        sViewsWithIds.put(2131362232, 11);
        sViewsWithIds.put(2131362122, 12);
        sViewsWithIds.put(2131362609, 13);
        sViewsWithIds.put(2131362608, 14);
    }
    @NonNull
    public final RelativeLayout emptyPanel;
    @NonNull
    public final ProgressBar emptyProgress;
    @NonNull
    public final RelativeLayout contentPanel;
    @NonNull
    public final ProgressBar contentProgress;
    @NonNull
    public final TextView statusText;

    public TopicCreateBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 15 slots hold the root at 0, seven bound views at 1 to 7 and the seven id-only views
        // at 8 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private TopicCreateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 and 2 are passed up as RecyclerViews and slot 8 as the TabLayout. The superclass
        // exposes the lists as firstList and secondList.
        super(bindingComponent, root
            , (RecyclerView) bindings[5], (RecyclerView) bindings[2], (TabLayout) bindings[8]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // setTag(null) clears the binding tags that mapBindings used to locate each view.
        this.emptyPanel = (RelativeLayout) bindings[1];
        this.emptyPanel.setTag(null);
        this.emptyProgress = (ProgressBar) bindings[3];
        this.emptyProgress.setTag(null);
        this.contentPanel = (RelativeLayout) bindings[4];
        this.contentPanel.setTag(null);
        this.contentProgress = (ProgressBar) bindings[6];
        this.contentProgress.setTag(null);
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.firstList.setTag(null);
        this.secondList.setTag(null);
        setRootTag(root);
        // A full invalidation, so the first pass sets every panel, progress bar and list
        // visibility even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside every mask that executeBindings tests (0x19, 0x1a and 0x1c), so
                // all three branches are recomputed.
                mDirtyFlags = 0x10L;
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
        // Only id 48 is accepted. Other ids return false.
        if (48 == variableId) {
            setViewModel((TopicCreateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TopicCreateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the tab index, slot 1 the topic list and slot 2 the loading flag, matching the
        // updateLiveDataRegistration calls in executeBindings. Only fieldId 0, a change to the
        // whole value, sets a bit.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadingValue = null;
        LiveData viewModelSelectedTab = null;
        List viewModelTopicsValue = null;
        boolean viewModelTopicsValueNotNull = false;
        LiveData viewModelTopics = null;
        boolean statusTextVisible = true;
        TopicCreateViewModel viewModel = mViewModel;
        LiveData viewModelLoading = null;
        boolean viewModelLoadingValueNot = false;
        boolean viewModelSelectedTabInt0 = false;
        boolean viewModelSelectedTabInt1 = false;
        int viewModelSelectedTabValue = 0;

        // 0x1f is any input bit. Each branch below narrows the test to its own LiveData plus the
        // view model bit (0x8) and full invalidation (0x10).
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        viewModelSelectedTab = viewModel.getTabIndex();
                    }
                    // Registering on every pass, even with null, keeps each slot watching the
                    // LiveData of the current view model.
                    updateLiveDataRegistration(0, viewModelSelectedTab);

                    // safeUnbox turns a missing or null tab value into 0. So with no view model
                    // the first panel (tab 0) is visible and the second is hidden.
                    viewModelSelectedTabValue = ViewDataBinding.safeUnbox(viewModelSelectedTab != null ? (Integer) viewModelSelectedTab.getValue() : null);

                    // Any index other than 0 or 1 hides both panels.
                    viewModelSelectedTabInt1 = viewModelSelectedTabValue == 1;
                    viewModelSelectedTabInt0 = viewModelSelectedTabValue == 0;
            }

            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        viewModelTopics = viewModel.getGroups();
                    }
                    updateLiveDataRegistration(1, viewModelTopics);

                    if (viewModelTopics != null) {
                        viewModelTopicsValue = (List) viewModelTopics.getValue();
                    }

                    viewModelTopicsValueNotNull = (viewModelTopicsValue) != (null);
                    // Bit 0x40 marks a non-null list and is read by the status-text test below.
                    // Bit 0x20 marks a null list.
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelTopicsValueNotNull) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                    }

                    // safeUnbox turns a null loading value into false, so the lists are set
                    // visible while no loading value exists.
                    viewModelLoadingValueNot = !ViewDataBinding.safeUnbox(viewModelLoadingValue);
            }
        }

        // the status text shows only for a loaded, empty topic list
        if ((dirtyFlags & 0x40L) == 0 || (viewModelTopicsValue != null ? viewModelTopicsValue.size() : 0) != 0) {
            // An empty, non-null list keeps the default of true. A list of three topics sets it to
            // false, and so does a null list, because 0x40 is then unset.
            statusTextVisible = false;
        }
        // When the list inputs are not dirty the value is forced to false. The status view is then
        // not updated below, so it keeps its previous visibility.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (!viewModelTopicsValueNotNull) {
                statusTextVisible = false;
            }
        }
        else {
            statusTextVisible = false;
        }

        // The panels are only touched when the tab index, the view model or full invalidation
        // changed.
        if ((dirtyFlags & 0x19L) != 0) {
                VisibilityBindings.setVisible(this.emptyPanel, viewModelSelectedTabInt0);
                VisibilityBindings.setVisible(this.contentPanel, viewModelSelectedTabInt1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // The progress bars get the loading value itself and the lists get its negation.
                // While loading is true the lists are hidden and the progress bars are shown.
                VisibilityBindings.setVisible(this.emptyProgress, viewModelLoadingValue);
                VisibilityBindings.setVisible(this.contentProgress, viewModelLoadingValue);
                VisibilityBindings.setVisible(this.firstList, viewModelLoadingValueNot);
                VisibilityBindings.setVisible(this.secondList, viewModelLoadingValueNot);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            VisibilityBindings.setVisible(this.statusText, statusTextVisible);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x10.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
