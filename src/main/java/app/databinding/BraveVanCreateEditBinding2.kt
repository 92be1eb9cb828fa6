/*
 * Binds a diary card create/edit screen to its view model's state flow: four text inputs, two
 * panels whose visibility follows the state, and two count labels. Setters and change callbacks
 * only OR bits into mDirtyFlags under the instance lock and request a rebind. executeBindings
 * later takes and clears those bits, reads the current UI state once, and pushes the derived text
 * and visibility onto the views. The view model's state flow is observed in slot 0, so each
 * emission reaches onFieldChange and sets bit 1. Two cached text watchers carry edits from two of
 * the inputs back into the view model's uiState.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Nullable
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.ViewDataBindingKtx
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.imageloader.ViewVisibilityBindings
import app.util.format.DateFormats
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.flow.StateFlow
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.create_edit_card.BraveVanCreateEditViewModel

class BraveVanCreateEditBinding2 private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
BraveVanCreateEditBinding(bindingComponent, root, bindings[4] as TextInputEditText,
    bindings[7] as TextInputEditText, bindings[6] as TextInputEditText,
    bindings[3] as TextInputEditText, bindings[8] as LinearLayout,
    bindings[5] as LinearLayout, bindings[0] as NestedScrollView,
    bindings[12] as RecyclerView) {

  constructor(root: View, @Nullable bindingComponent: DataBindingComponent?) :
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds))

  @JvmField
  var mViewModelSecondaryTextWatcher: SecondaryTextWatcher? = null
  @JvmField
  var mViewModelPrimaryTextWatcher: PrimaryTextWatcher? = null
  /**
   * Bit 1 marks a state emission, bit 2 a new view model and bit 4 a full invalidate. The init
   * block's invalidateAll replaces the starting -1 with 4.
   */
  @JvmField
  var mDirtyFlags: Long = -1
  @JvmField
  val selectedCountText: TextView
  @JvmField
  val momentCountText: TextView

  /**
   * The view model is stored before bit 2 is set, so the pass that follows reads the new instance.
   * 87 is the same id that setVariable routes here.
   */
  override fun setViewModel(@Nullable viewModel: BraveVanCreateEditViewModel?) {
    mViewModel = viewModel
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 2L
    }
    notifyPropertyChanged(87)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var mDirtyFlags: Long
    // Reading and clearing under the same lock the setters use means a bit set while this pass
    // runs survives for the next pass.
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    val viewModel = mViewModel
    val dirtyFlags = mDirtyFlags and 7L
    var secondaryTextWatcher: SecondaryTextWatcher?
    var primaryTextWatcher: PrimaryTextWatcher?
    var title: String?
    var content: String?
    var tagName: String?
    var dateText: String?
    var momentQuantityText: String?
    var selectedText: String?
    var noTag: Boolean
    var allSelected: Boolean
    if (dirtyFlags != 0L) {
      // Watchers are pointed at the view model only when bit 2 or 4 is set, since a state emission
      // (bit 1) leaves the view model unchanged. With no view model both stay null and are
      // attached that way below.
      if ((mDirtyFlags and 6L) != 0L && viewModel != null) {
        // Reusing the cached watcher and only swapping its target keeps one listener object per
        // input across rebinds.
        secondaryTextWatcher = this.mViewModelSecondaryTextWatcher
        if (secondaryTextWatcher == null) {
          secondaryTextWatcher = SecondaryTextWatcher()
          this.mViewModelSecondaryTextWatcher = secondaryTextWatcher
        }
        secondaryTextWatcher.value = viewModel
        primaryTextWatcher = this.mViewModelPrimaryTextWatcher
        if (primaryTextWatcher == null) {
          primaryTextWatcher = PrimaryTextWatcher()
          this.mViewModelPrimaryTextWatcher = primaryTextWatcher
        }
        primaryTextWatcher.value = viewModel
      } else {
        secondaryTextWatcher = null
        primaryTextWatcher = null
      }
      val state = viewModel?.state
      // Ties slot 0 to the current view model's state flow, so its later emissions come back
      // through onFieldChange as bit 1.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, state)
      val uiState = state?.value
      title = uiState?.title
      val imageCount = uiState?.imageCount ?: 0
      val diaryMoment = uiState?.diaryMoment
      val diaryTag = uiState?.diaryTag
      val date = uiState?.date
      content = uiState?.content
      val momentCount = diaryMoment?.maxImageCount ?: 0
      tagName = diaryTag?.name
      noTag = diaryTag == null
      dateText = DateFormats.formatMediumDate(date)
      momentQuantityText = momentCountText.resources.getQuantityString(R.plurals.moment_quantity, momentCount)
      // Example: imageCount 3 with maxImageCount 3 hides firstPanel. With no state both fall back
      // to 0, so firstPanel is hidden too.
      allSelected = imageCount == momentCount
      // The format receives the selected count and then the maximum, for example 2 and 5.
      selectedText = String.format(selectedCountText.resources.getString(R.string.selected_images_count), imageCount, momentCount)
    } else {
      content = null
      tagName = null
      momentQuantityText = null
      selectedText = null
      noTag = false
      allSelected = false
      dateText = null
      secondaryTextWatcher = null
      primaryTextWatcher = null
      title = null
    }
    if (dirtyFlags != 0L) {
      // Each input shows the field its watcher writes back. titleInput shows content and gets the
      // content watcher, and tagInput shows title and gets the title watcher.
      TextViewBindingAdapter.setText(titleInput, content)
      TextViewBindingAdapter.setText(dateInput, dateText)
      TextViewBindingAdapter.setText(noteInput, tagName)
      TextViewBindingAdapter.setText(tagInput, title)
      // setIsGone hides on true: firstPanel when every slot is filled, and secondPanel when no tag
      // is set.
      ViewVisibilityBindings.setIsGone(firstPanel, allSelected)
      ViewVisibilityBindings.setIsGone(secondPanel, noTag)
      TextViewBindingAdapter.setText(selectedCountText, selectedText)
      TextViewBindingAdapter.setText(momentCountText, momentQuantityText)
    }
    if ((mDirtyFlags and 6L) != 0L) {
      TextViewBindingAdapter.setTextWatcher(titleInput, null, secondaryTextWatcher, null, null)
      TextViewBindingAdapter.setTextWatcher(tagInput, null, primaryTextWatcher, null, null)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (this.mDirtyFlags != 0L) return true }
    return false
  }

  /**
   * Assigning 4 instead of OR-ing starts one full pass. 4 passes both the 7 mask and the 6 mask,
   * so values and watchers are both rebound.
   */
  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4
    }
    requestRebind()
  }

  /**
   * Slot 0 is the state flow. There, fieldId 0 sets bit 1 and reports the change as handled, and
   * any other id is ignored.
   */
  public override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
    if (localFieldId != 0) {
      return false
    }
    return onChangeViewModelState(obj as StateFlow<*>, fieldId)
  }

  private fun onChangeViewModelState(stateFlow: StateFlow<*>?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags = mDirtyFlags or 1L
      }
      return true
    }
    return false
  }

  override fun setVariable(variableId: Int, @Nullable obj: Any?): Boolean {
    if (87 != variableId) {
      return false
    }
    setViewModel(obj as BraveVanCreateEditViewModel?)
    return true
  }

  /**
   * Writes the input's text into uiState's title. executeBindings assigns value before attaching
   * this watcher to tagInput.
   */
  class PrimaryTextWatcher : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var value: BraveVanCreateEditViewModel? = null

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
      val viewModel = value!!
      // Retry until the title update wins the compare-and-set
      do {
        val mutableState = viewModel.uiState
        // Copying the snapshot read in this iteration keeps fields changed elsewhere. A failed
        // compare-and-set rereads the state and tries again.
        val current = mutableState.value
      } while (!mutableState.compareAndSet(current, current.copy(title = charSequence.toString())))
    }
  }

  /**
   * Same retry scheme as PrimaryTextWatcher, but it writes content and is attached to titleInput.
   */
  class SecondaryTextWatcher : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var value: BraveVanCreateEditViewModel? = null

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
      val viewModel = value!!
      // Retry until the content update wins the compare-and-set
      do {
        val mutableState = viewModel.uiState
        val current = mutableState.value
      } while (!mutableState.compareAndSet(current, current.copy(content = charSequence.toString())))
    }
  }

  companion object {
    @Nullable
    @JvmField
    val sViewsWithIds: SparseIntArray

    /**
     * Maps views that have ids but no binding expressions to their slots in the mapped array.
     */
    init {
      val sparseIntArray = SparseIntArray()
      sViewsWithIds = sparseIntArray
      sparseIntArray.put(R.id.moments, 11)
      sparseIntArray.put(R.id.moments_title, 12)
    }
  }

  /**
   * Takes the unnamed views from fixed slots and clears the layout tags on bound views, then
   * invalidateAll schedules the first full pass.
   */
  init {
    val linearLayout: LinearLayout = bindings[11] as LinearLayout
    titleInput.setTag(null)
    dateInput.setTag(null)
    noteInput.setTag(null)
    tagInput.setTag(null)
    firstPanel.setTag(null)
    secondPanel.setTag(null)
    (bindings[1] as LinearLayout).setTag(null)
    val textView: TextView = bindings[10] as TextView
    selectedCountText = textView
    textView.setTag(null)
    (bindings[2] as LinearLayout).setTag(null)
    val textView2: TextView = bindings[9] as TextView
    momentCountText = textView2
    textView2.setTag(null)
    scrollContainer.setTag(null)
    setRootTag(root)
    invalidateAll()
  }
}
