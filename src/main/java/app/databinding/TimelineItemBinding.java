/*
 * Shows six text labels, a title and a value each for profile, activity and diary visibility,
 * taken from a ProfileVisibilityUiModel. The model's string resource ids are resolved through the
 * root view's context. The constructor maps the layout's ten views, hands the three visibility
 * containers to the superclass and schedules a first pass. setStateModel marks the model dirty,
 * and executeBindings turns its ids into strings and writes them to the labels. Nothing inside the
 * model is observed, so the labels update only through setStateModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import account.ProfileVisibilityUiModel;
import app.R;

public final class TimelineItemBinding extends PregnancyStateBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // These views are found by id rather than by layout tag; each value is the view's slot in
        // the mapped array.
        VIEW_IDS.put(R.id.diary_visibility, 7);
        VIEW_IDS.put(R.id.activity_visibility, 8);
        VIEW_IDS.put(R.id.profile_visibility, 9);
    }

    /**
     * Bits: 0x01 model set, 0x02 full invalidation; the initial value is replaced when
     * invalidateAll runs at the end of the constructor.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView labelFirst;
    @NonNull
    public final TextView labelSecond;
    @NonNull
    public final TextView labelThird;
    @NonNull
    public final TextView labelFourth;
    @NonNull
    public final TextView labelFifth;
    @NonNull
    public final TextView labelSixth;

    public TimelineItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings collects ten views: the root and the six labels in slots 0 to 6, and the
        // id-mapped containers in slots 7 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    // Takes the views mapped from the layout.
    private TimelineItemBinding(DataBindingComponent bindingComponent, View root, Object[] mapped) {
        // The superclass receives the containers in activity, profile, diary order, which matches
        // slots 8, 9 and 7.
        super(bindingComponent, root, (LinearLayout) mapped[8], (LinearLayout) mapped[9], (LinearLayout) mapped[7]);
        LinearLayout linearLayout = (LinearLayout) mapped[0];
        // Clears the tag used to locate each view once that view has been mapped.
        linearLayout.setTag(null);
        TextView textView = (TextView) mapped[1];
        labelFirst = textView;
        labelFirst.setTag(null);
        TextView textView1 = (TextView) mapped[2];
        labelSecond = textView1;
        labelSecond.setTag(null);
        TextView textView2 = (TextView) mapped[3];
        labelThird = textView2;
        labelThird.setTag(null);
        TextView textView3 = (TextView) mapped[4];
        labelFourth = textView3;
        labelFourth.setTag(null);
        TextView textView4 = (TextView) mapped[5];
        labelFifth = textView4;
        labelFifth.setTag(null);
        TextView textView5 = (TextView) mapped[6];
        labelSixth = textView5;
        labelSixth.setTag(null);

        // Links this binding to the root view so the binding can be looked up from it.
        setRootTag(root);
        // Sets 0x02 and requests a rebind so the labels get their first values.
        invalidateAll();
    }

  @Override
  public final void setStateModel(@Nullable ProfileVisibilityUiModel stateModel) {
    this.mStateModel = stateModel;
    synchronized(this) {
      // The flag is set under the lock before the notification and the rebind request, so the pass
      // that follows sees it.
      mDirtyFlags |= 0x01;
    }
    // 48 is the id of the stateModel variable, the same id setVariable accepts.
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // There is no included binding, so only this object's flags count.
      return mDirtyFlags != 0;
    }
  }
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (48 == variableId) {
      setStateModel((ProfileVisibilityUiModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This replaces the flags instead of ORing them; 0x02 is covered by the 0x3 mask, which is
      // enough for a full pass.
      mDirtyFlags = 0x02;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local observable slots are used, so every field change is ignored and false is returned.
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The snapshot and the clear happen under the lock, so a setStateModel call during the pass
      // sets a fresh bit for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ProfileVisibilityUiModel stateModel = mStateModel;
    int stateModelProfileVisibilityTitleStringResId = 0;
    String stateModelRootContextGetStringStateModelProfileVisibilityTitleStringResId = null;
    int stateModelDiaryVisibilityStringResId = 0;
    String stateModelRootContextGetStringStateModelDiaryVisibilityStringResId = null;
    int stateModelDiaryVisibilityTitleStringResId = 0;
    String stateModelRootContextGetStringStateModelDiaryVisibilityTitleStringResId = null;
    int stateModelActivityVisibilityStringResId = 0;
    String stateModelRootContextGetStringStateModelActivityVisibilityStringResId = null;
    int stateModelProfileVisibilityStringResId = 0;
    String stateModelRootContextGetStringStateModelProfileVisibilityStringResId = null;
    int stateModelActivityVisibilityTitleStringResId = 0;
    String stateModelRootContextGetStringStateModelActivityVisibilityTitleStringResId = null;

    // 0x3 matches either bit, so both a new model and a full invalidation resolve all six strings.
    if ((dirtyFlags & 0x3) != 0) {



      // With a null model the ids stay 0 and no lookup is made, so every string stays null.
      if (stateModel != null) {
        stateModelProfileVisibilityTitleStringResId = stateModel.getProfileVisibilityTitleStringResId();
        stateModelDiaryVisibilityStringResId = stateModel.getDiaryVisibilityStringResId();
        stateModelDiaryVisibilityTitleStringResId = stateModel.getDiaryVisibilityTitleStringResId();
        stateModelActivityVisibilityStringResId = stateModel.getActivityVisibilityStringResId();
        stateModelProfileVisibilityStringResId = stateModel.getProfileVisibilityStringResId();
        stateModelActivityVisibilityTitleStringResId = stateModel.getActivityVisibilityTitleStringResId();
      }


      if (stateModel != null) {
      // Each id is resolved through the root view's context, so the text comes from that context's
      // resources.
      stateModelRootContextGetStringStateModelProfileVisibilityTitleStringResId = getRoot().getContext().getString(stateModelProfileVisibilityTitleStringResId);
      stateModelRootContextGetStringStateModelDiaryVisibilityStringResId = getRoot().getContext().getString(stateModelDiaryVisibilityStringResId);
      stateModelRootContextGetStringStateModelDiaryVisibilityTitleStringResId = getRoot().getContext().getString(stateModelDiaryVisibilityTitleStringResId);
      stateModelRootContextGetStringStateModelActivityVisibilityStringResId = getRoot().getContext().getString(stateModelActivityVisibilityStringResId);
      stateModelRootContextGetStringStateModelProfileVisibilityStringResId = getRoot().getContext().getString(stateModelProfileVisibilityStringResId);
      stateModelRootContextGetStringStateModelActivityVisibilityTitleStringResId = getRoot().getContext().getString(stateModelActivityVisibilityTitleStringResId);
      }
    }
    if ((dirtyFlags & 0x3) != 0) {
      // Labels are written in title and value pairs: first and second for profile, third and
      // fourth for activity, fifth and sixth for diary; with a null model all six receive null.
      TextViewBindingAdapter.setText(this.labelFirst, stateModelRootContextGetStringStateModelProfileVisibilityTitleStringResId);
      TextViewBindingAdapter.setText(this.labelSecond, stateModelRootContextGetStringStateModelProfileVisibilityStringResId);
      TextViewBindingAdapter.setText(this.labelThird, stateModelRootContextGetStringStateModelActivityVisibilityTitleStringResId);
      TextViewBindingAdapter.setText(this.labelFourth, stateModelRootContextGetStringStateModelActivityVisibilityStringResId);
      TextViewBindingAdapter.setText(this.labelFifth, stateModelRootContextGetStringStateModelDiaryVisibilityTitleStringResId);
      TextViewBindingAdapter.setText(this.labelSixth, stateModelRootContextGetStringStateModelDiaryVisibilityStringResId);
    }
  }
}
