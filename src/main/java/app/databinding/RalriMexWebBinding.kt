/*
 * Loads a web view with the URL held in a view model's LiveData and loads it again when that value
 * changes. setViewModel and the LiveData callback OR bits into mDirtyFlags under the lock and
 * request a rebind. executeBindings reads and clears the bits, ties slot 0 to the current LiveData
 * and loads its current value when that value is not null.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.annotation.Nullable
import androidx.databinding.DataBindingComponent
import androidx.lifecycle.MutableLiveData
import nl24.baby.android.R
import nl24.baby.android.viewmodels.RalriMexViewModel

/**
 * Binds the view model's ralriMexUrl LiveData to the web view. Dirty bits: 1 means the URL
 * changed, 2 means the view model was replaced, 4 means a full invalidate.
 */
class RalriMexWebBinding(bindingComponent: DataBindingComponent?, root: View, progressBar: ProgressBar, webView: WebView) :
RalriMexBinding(bindingComponent, root, progressBar, webView) {
  /**
   * Starts at 0, and no init block calls invalidateAll, so nothing loads until setViewModel or
   * invalidateAll sets a bit.
   */
  @JvmField
  var mDirtyFlags: Long = 0

  override fun setViewModel(@Nullable viewModel: RalriMexViewModel?) {
    this.viewModel = viewModel
    synchronized(this) {
      this.mDirtyFlags = this.mDirtyFlags or 2L
    }
    notifyPropertyChanged(87)
    super.requestRebind()
  }

  public override fun executeBindings() {
    var ralriMexUrlGetValue: String?
    var mDirtyFlags: Long
    synchronized(this) {
      mDirtyFlags = this.mDirtyFlags
      this.mDirtyFlags = 0L
    }
    // Any of the three bits takes the same path: register the LiveData, read it, then load it.
    val viewModel = this.viewModel
    val dirtyFlags = mDirtyFlags and 7L
    ralriMexUrlGetValue = null
    if (dirtyFlags != 0L) {
      val ralriMexUrl = viewModel?.ralriMexUrl
      // Tying slot 0 to the current view model's LiveData routes its later changes to
      // onFieldChange, which sets bit 1.
      updateLiveDataRegistration(0, ralriMexUrl)
      if (ralriMexUrl != null) {
        ralriMexUrlGetValue = ralriMexUrl.value as String?
      }
    }
    if (dirtyFlags != 0L && ralriMexUrlGetValue != null) {
      // A dirty pass loads the URL only once it has a value.
      webView.loadUrl(ralriMexUrlGetValue)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) { if (this.mDirtyFlags != 0L) return true }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.mDirtyFlags = 4
    }
    requestRebind()
  }

  public override fun onFieldChange(localFieldId: Int, obj: Any, fieldId: Int): Boolean {
    if (localFieldId != 0) {
      return false
    }
    // Slot 0 is the only observed field, the ralriMexUrl LiveData.
    return onChangeViewModelRalriMexUrl(obj as MutableLiveData<*>, fieldId)
  }

  private fun onChangeViewModelRalriMexUrl(mutableLiveData: MutableLiveData<*>, fieldId: Int): Boolean {
    if (fieldId != 0) {
      return false
    }
    synchronized(this) {
      mDirtyFlags = mDirtyFlags or 1L
    }
    return true
  }

  /**
   * Only id 87, the view model, is accepted. Every other id returns false.
   */
  override fun setVariable(variableId: Int, @Nullable obj: Any?): Boolean {
    if (87 != variableId) {
      return false
    }
    setViewModel(obj as RalriMexViewModel?)
    return true
  }

  companion object {
    @Nullable
    @JvmField
    val sViewsWithIds: SparseIntArray

    init {
      val sparseIntArray = SparseIntArray()
      sViewsWithIds = sparseIntArray
      // The progress bar has an id but no binding expression, so it is mapped to slot 2.
      sparseIntArray.put(R.id.progressBar, 2)
    }
  }
}
