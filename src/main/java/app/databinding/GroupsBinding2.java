/*
 * Shows or hides the header and footer of a groups screen depending on whether two view models
 * currently hold any groups. Each view model exposes a groups LiveData. executeBindings registers
 * that LiveData for observation, reads its current list and hides the matching layout when the
 * list is empty. Later LiveData changes arrive in onFieldChange, set a dirty bit and lead to
 * another pass. The bits are 0x1 other groups changed, 0x2 birthclubs groups changed, 0x4
 * birthclubs view model set, 0x8 other view model set and 0x10 full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.imageloader.ViewVisibilityBindings;
import nl24.baby.android.viewmodels.GroupsBirthclubsViewModel;
import nl24.baby.android.viewmodels.GroupsOtherViewModel;
import nl24.baby.android.viewmodels.GroupsViewModel;

public final class GroupsBinding2 extends GroupsBinding {

    /**
     * Maps four resource ids to binding slots 3 to 6, so those views are found by id.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        GroupsBinding2.sViewsWithIds.put(2131362018, 3);
        GroupsBinding2.sViewsWithIds.put(2131362553, 4);
        GroupsBinding2.sViewsWithIds.put(2131362017, 5);
        GroupsBinding2.sViewsWithIds.put(2131362549, 6);
    }
    
    /**
     * Starts at zero and the constructor does not invalidate, so the first pass waits for a setter
     * or invalidateAll.
     */
    public long mDirtyFlags;
    
    public GroupsBinding2(final DataBindingComponent dataBindingComponent, final View view, final Button button, final Button button2, final LinearLayout linearLayout, final LinearLayout linearLayout2, final NestedScrollView nestedScrollView, final RecyclerView recyclerView, final RecyclerView recyclerView2) {
        super(dataBindingComponent, view, button, button2, linearLayout, linearLayout2, nestedScrollView, recyclerView, recyclerView2);
    }
    
    /**
     * Only fieldId 0, a change of the LiveData as a whole, marks bit 0x2; returning true asks for
     * a rebind.
     */
    private boolean onChangeBirthclubsViewModelGroups(final MutableLiveData<?> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Same as the birthclubs handler, but for the other list, marking bit 0x1.
     */
    private boolean onChangeOtherViewModelGroups(final MutableLiveData<?> mutableLiveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final GroupsViewModel birthclubsViewModel = this.birthclubsViewModel;
        final GroupsViewModel otherViewModel = this.otherViewModel;
        // 0x16 is 0x2 | 0x4 | 0x10: the birthclubs list changed, its view model was replaced, or
        // everything was invalidated.
        final long birthclubsFlags = mDirtyFlags & 0x16L;
        List<?> otherList = null;
        boolean otherEmpty = false;
        boolean birthclubsEmpty;
        if (birthclubsFlags != 0L) {
            final LiveData<?> groups;
            if (birthclubsViewModel != null) {
                groups = birthclubsViewModel.getGroups();
            }
            else {
                groups = null;
            }
            // Slot 1 is pointed at the current LiveData, or at null, replacing any earlier
            // registration in that slot.
            this.updateLiveDataRegistration(1, groups);
            final List<?> list;
            if (groups != null) {
                list = (List<?>) groups.getValue();
            }
            else {
                list = null;
            }
            // A null view model, null LiveData, null value and an empty list all count as empty.
            // Example: a list of 3 groups gives size 3, so birthclubsEmpty is false and
            // headerLayout stays visible.
            birthclubsEmpty = (list != null ? list.size() : 0) == 0;
        }
        else {
            birthclubsEmpty = false;
        }
        // 0x19 is 0x1 | 0x8 | 0x10, the same three triggers for the other view model's list.
        final long otherFlags = mDirtyFlags & 0x19L;
        if (otherFlags != 0L) {
            final LiveData<?> groups;
            if (otherViewModel != null) {
                groups = otherViewModel.getGroups();
            }
            else {
                groups = null;
            }
            // Slot 0 holds the other groups LiveData; onFieldChange maps slot 0 back to bit 0x1.
            this.updateLiveDataRegistration(0, groups);
            if (groups != null) {
                otherList = (List<?>) groups.getValue();
            }
            otherEmpty = (otherList != null ? otherList.size() : 0) == 0;
        }
        if (birthclubsFlags != 0L) {
            // headerLayout follows the birthclubs list and footerLayout follows the other list.
            ViewVisibilityBindings.setIsGone(this.headerLayout, birthclubsEmpty);
        }
        if (otherFlags != 0L) {
            ViewVisibilityBindings.setIsGone(this.footerLayout, otherEmpty);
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
            // Sets only 0x10, which both masks 0x16 and 0x19 contain, so both lists are re-read
            // and re-registered.
            this.mDirtyFlags = 16L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        final boolean b = false;
        boolean onChangeOtherViewModelGroups;
        // localFieldId is the registration slot passed to updateLiveDataRegistration. Unknown slots report no
        // change.
        switch (localFieldId) {
            default: {
                onChangeOtherViewModelGroups = b;
                return onChangeOtherViewModelGroups;
            }
            case 1: {
                onChangeOtherViewModelGroups = this.onChangeBirthclubsViewModelGroups((MutableLiveData<?>)object, fieldId);
                return onChangeOtherViewModelGroups;
            }
            case 0: {
                onChangeOtherViewModelGroups = this.onChangeOtherViewModelGroups((MutableLiveData<?>)object, fieldId);
                return onChangeOtherViewModelGroups;
            }
        }
    }
    
    @Override
    public void setBirthclubsViewModel(@Nullable final GroupsBirthclubsViewModel mBirthclubsViewModel) {
        // Stored in the GroupsViewModel-typed field, with bit 0x4 marked and property id 5
        // notified. The LiveData is registered on the next pass, not here.
        this.birthclubsViewModel = mBirthclubsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(5);
        super.requestRebind();
    }
    
    @Override
    public void setOtherViewModel(@Nullable final GroupsOtherViewModel mOtherViewModel) {
        // Same as setBirthclubsViewModel, with bit 0x8 and property id 28.
        this.otherViewModel = mOtherViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(28);
        super.requestRebind();
    }
    
    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Id 5 sets the birthclubs view model and 28 the other one; any other id returns false. A
        // wrong value type throws ClassCastException.
        final boolean b = true;
        if (5 == variableId) {
            this.setBirthclubsViewModel((GroupsBirthclubsViewModel)variable);
        }
        else {
            if (28 != variableId) {
                return false;
            }
            this.setOtherViewModel((GroupsOtherViewModel)variable);
        }
        return b;
    }
}
