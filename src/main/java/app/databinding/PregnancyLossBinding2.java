/*
 * Binds the pregnancy loss screen to its view model. Four LiveData values (loading, submitted,
 * result and note) are registered as local fields, and each change sets its own dirty bit so
 * executeBindings recomputes only the views that read it. The bits are 1 isLoading, 2 isSubmitted,
 * 4 the included group card, 8 result, 16 note, 32 viewModel and 64 invalidateAll. The loading
 * flag picks the title and body strings. The submitted flag drives the form and progress bar.
 * Result and note fill the included card before it is flushed at the end of each pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.graphql.adapter4.PregnancyLossGroup;
import app.imageloader.VisibilityBindings;
import nl24.baby.android.R;
import nl24.baby.android.viewmodels.PregnancyLossViewModel;

public final class PregnancyLossBinding2 extends PregnancyLossBinding {
   @Nullable
   public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   @Nullable
   public static final SparseIntArray sViewsWithIds;
   @NonNull
   public final LinearLayout mboundView0;
   @NonNull
   public final TextView mboundView1;
   @NonNull
   public final TextView mboundView2;
   @NonNull
   public final ProgressBar mboundView4;
   /**
    * All bits stay set until the constructor's invalidateAll narrows them to 64.
    */
   public long mDirtyFlags = -1L;

   static {
      sIncludes.setIncludes(3, new String[]{"listitem_group"}, new int[]{5}, new int[]{R.layout.listitem_group});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131362006, 6);
   }

   public PregnancyLossBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
      this(root, bindingComponent, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
   }

   private PregnancyLossBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent, Object[] bindings) {
      // Slot 6 becomes the button, slot 5 the included group card and slot 0 the scroll view.
      super(bindingComponent, root, (Button)bindings[6], (GroupCardBinding)bindings[5], (NestedScrollView)bindings[0]);
      // Makes this binding the container of the include, so the include's rebinds are scheduled
      // through this one.
      this.setContainedBinding(this.lossFormInclude);
      this.mboundView1 = (TextView)bindings[1];
      this.mboundView1.setTag((Object)null);
      this.mboundView2 = (TextView)bindings[2];
      this.mboundView2.setTag((Object)null);
      // mboundView0 holds slot 3, the layout that contains the include, and formVisible toggles
      // it.
      this.mboundView0 = (LinearLayout)bindings[3];
      this.mboundView0.setTag((Object)null);
      this.mboundView4 = (ProgressBar)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.scrollView.setTag((Object)null);
      this.setRootTag(root);
      // Leaves only bit 64, so the first pass evaluates every expression.
      this.invalidateAll();
   }

   @Override
   public final void setViewModel(@Nullable PregnancyLossViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized(this) {
         // Bit 32 is in every mask below (97, 98, 104, 112), so a new view model re-registers all
         // four LiveData values and rebinds every view.
         this.mDirtyFlags |= 32L;
      }

      this.notifyPropertyChanged(87);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      // Flags are read and cleared under the lock, so a change that arrives during this pass marks
      // the next one.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      PregnancyLossViewModel viewModel = this.viewModel;
      String viewModelNoteGetValue = null;
      String mboundView2Text;
      String mboundView1Text;
      Boolean viewModelIsSubmittedGetValue;
      boolean formVisible;
      String resultGroupName;
      int resultMemberCount;
      boolean resultHasMember;
      // 123 = 64 | 32 | 16 | 8 | 2 | 1, so the LiveData work runs only when a bit other than the
      // include's bit 4 is set.
      if ((dirtyFlags & 123L) != 0L) {
         // 97 = 64 | 32 | 1, because both texts depend only on isLoading.
         long isLoadingFlags = dirtyFlags & 97L;
         if (isLoadingFlags != 0L) {
            LiveData viewModelIsLoading = viewModel != null ? viewModel.isLoading() : null;
            // Registered as local field 0; passing null when there is no view model drops any
            // earlier registration.
            this.updateLiveDataRegistration(0, viewModelIsLoading);
            // A null LiveData or a null value unboxes to false, so by default the non-miscarriage
            // strings are used.
            boolean isLoading = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? (Boolean)viewModelIsLoading.getValue() : null);
            if (isLoadingFlags != 0L) {
               dirtyFlags |= isLoading ? 1280L : 640L;
            }

            // isLoading true selects the miscarriage strings for both title and body, and false
            // selects the plain pregnancy loss strings.
            mboundView2Text = this.mboundView2.getResources().getString(isLoading ? R.string.pregnancy_loss_miscarriage_text : R.string.pregnancy_loss_text);
            Resources resources;
            int textId;
            if (isLoading) {
               resources = this.mboundView1.getResources();
               textId = R.string.pregnancy_loss_miscarriage_title;
            } else {
               resources = this.mboundView1.getResources();
               textId = R.string.pregnancy_loss_title;
            }

            mboundView1Text = resources.getString(textId);
         } else {
            mboundView2Text = null;
            mboundView1Text = null;
         }

         // 98 = 64 | 32 | 2; isSubmitted is local field 1.
         if ((dirtyFlags & 98L) != 0L) {
            LiveData viewModelIsSubmitted = viewModel != null ? viewModel.isSubmitted() : null;
            this.updateLiveDataRegistration(1, viewModelIsSubmitted);
            viewModelIsSubmittedGetValue = viewModelIsSubmitted != null ? (Boolean)viewModelIsSubmitted.getValue() : null;
            // The form shows while the screen is not submitted: null or false → visible, true →
            // hidden.
            formVisible = !ViewDataBinding.safeUnbox(viewModelIsSubmittedGetValue);
         } else {
            viewModelIsSubmittedGetValue = null;
            formVisible = false;
         }

         // 104 = 64 | 32 | 8; the result is local field 3.
         if ((dirtyFlags & 104L) != 0L) {
            LiveData viewModelResult = viewModel != null ? viewModel.getResult() : null;
            this.updateLiveDataRegistration(3, viewModelResult);
            PregnancyLossGroup viewModelResultGetValue = viewModelResult != null ? (PregnancyLossGroup)viewModelResult.getValue() : null;
            PregnancyLossGroup.Member resultMember;
            // A missing result gives the card a null subtitle, a count of 0 and selected false.
            if (viewModelResultGetValue != null) {
               resultGroupName = viewModelResultGetValue.getName();
               resultMember = viewModelResultGetValue.getMember();
               resultMemberCount = viewModelResultGetValue.getMemberCount();
            } else {
               resultGroupName = null;
               resultMember = null;
               resultMemberCount = 0;
            }

            // Only whether a member exists is bound, not the member itself.
            resultHasMember = resultMember != null;
         } else {
            resultGroupName = null;
            resultMemberCount = 0;
            resultHasMember = false;
         }

         // 112 = 64 | 32 | 16; the note is local field 4 and stays null when its LiveData is
         // absent.
         if ((dirtyFlags & 112L) != 0L) {
            LiveData viewModelNote = viewModel != null ? viewModel.getNote() : null;
            this.updateLiveDataRegistration(4, viewModelNote);
            if (viewModelNote != null) {
               viewModelNoteGetValue = (String)viewModelNote.getValue();
            }
         }
      } else {
         // Reached when only bit 4 is set; no setter below runs then, because every mask excludes
         // bit 4.
         viewModelNoteGetValue = null;
         mboundView2Text = null;
         resultGroupName = null;
         mboundView1Text = null;
         viewModelIsSubmittedGetValue = null;
         resultHasMember = false;
         resultMemberCount = 0;
         formVisible = false;
      }

      if ((dirtyFlags & 112L) != 0L) {
         // The note becomes the card's title, and the result's name becomes its subtitle.
         this.lossFormInclude.setTitle(viewModelNoteGetValue);
      }

      if ((dirtyFlags & 104L) != 0L) {
         this.lossFormInclude.setSelected(resultHasMember);
         this.lossFormInclude.setCount(resultMemberCount);
         this.lossFormInclude.setSubtitle(resultGroupName);
      }

      if ((dirtyFlags & 97L) != 0L) {
         TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
         TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
      }

      if ((dirtyFlags & 98L) != 0L) {
         // The form gets the negated flag, while mboundView4 gets the raw submitted Boolean, which
         // may be null.
         VisibilityBindings.setVisible(this.mboundView0, formVisible);
         VisibilityBindings.setVisible(this.mboundView4, viewModelIsSubmittedGetValue);
      }

      // Flushes the include after its setters ran, so the card updates in this same pass.
      ViewDataBinding.executeBindingsOn(this.lossFormInclude);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      // A pending change inside the include counts as pending here, because this binding flushes
      // it.
      if (this.lossFormInclude.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         // Assigning 64 leaves one bit that every mask contains, which forces a full rebind; the
         // include is invalidated too.
         this.mDirtyFlags = 64L;
      }

      this.lossFormInclude.invalidateAll();
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
      // Local field ids are 0 isLoading, 1 isSubmitted, 2 the include, 3 result and 4 note; each
      // handler sets bit 1 << id.
      switch(localFieldId) {
      case 0:
         return this.onChangeViewModelIsLoading((MutableLiveData)observable, fieldId);
      case 1:
         return this.onChangeViewModelIsSubmitted((MutableLiveData)observable, fieldId);
      case 2:
         return this.onChangeLossFormInclude((GroupCardBinding)observable, fieldId);
      case 3:
         return this.onChangeViewModelResult((MutableLiveData)observable, fieldId);
      case 4:
         return this.onChangeViewModelNote((MutableLiveData)observable, fieldId);
      default:
         return false;
      }
   }

   private boolean onChangeViewModelIsLoading(MutableLiveData observable, int fieldId) {
      // Any other field id is ignored and returns false, so no rebind is requested.
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelIsSubmitted(MutableLiveData observable, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 2L;
            return true;
         }
      }
   }

   private boolean onChangeLossFormInclude(GroupCardBinding observable, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 4L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelResult(MutableLiveData observable, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 8L;
            return true;
         }
      }
   }

   private boolean onChangeViewModelNote(MutableLiveData observable, int fieldId) {
      if (fieldId != BR._all) {
         return false;
      } else {
         synchronized(this) {
            this.mDirtyFlags |= 16L;
            return true;
         }
      }
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The include gets the same owner, so its LiveData is observed with this screen's lifecycle.
      this.lossFormInclude.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      boolean variableSet = true;
      // Only id 87, the view model, is accepted; any other id returns false.
      if (87 == variableId) {
         this.setViewModel((PregnancyLossViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }
}
