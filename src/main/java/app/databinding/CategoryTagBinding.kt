/*
 * Binds one tag to a checkbox inside a linear layout. The tag's name becomes the label, the given
 * listener handles clicks, and the box is checked when the view model's tag list contains the tag.
 * Setters and the LiveData callback only OR bits into mDirtyFlags under the lock and request a
 * rebind. executeBindings then takes and clears those bits and redraws only the properties they
 * cover. A list change marks bit 0x1, which refreshes the checked, enabled and color state but
 * leaves the text and listener alone.
 */
package app.databinding

import android.graphics.Color
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.graphql2.ReadCategoriesWithTagsQuery.Tag
import nl24.baby.android.R
import nl24.baby.android.viewmodels.CategoryTagsSelectViewModel

/**
 * The 1 passed to the base constructor is the number of observable local fields. Slot 0, the view
 * model's tag list, is the only one.
 */
public class CategoryTagBinding2 private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : CategoryTagsSelectBinding2(bindingComponent, root, 1) {
    /**
     * Every bit is set at first, so the binding counts as pending until init calls invalidateAll.
     * The bits are: 0x1 tag list, 0x2 click listener, 0x4 selected tag, 0x8 view model, 0x10 full
     * refresh.
     */
    var mDirtyFlags: Long = -1

    val checkbox: CheckBox

    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    init {
        val container = bindings[0] as LinearLayout
        container.setTag(null)
        this.checkbox = bindings[1] as CheckBox
        this.checkbox.setTag(null)
        setRootTag(root)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask that executeBindings tests (0x12, 0x14 and 0x1D), so the
            // next pass rewrites the listener, text and checked state together.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    override  fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (13 == variableId) {
            mClickListener = variable as View.OnClickListener?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(13)
            super.requestRebind()

        } else if (73 == variableId) {
            mSelectedTag = variable as Tag?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            notifyPropertyChanged(73)
            super.requestRebind()

        } else if (87 == variableId) {
            mViewModel = variable as CategoryTagsSelectViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            notifyPropertyChanged(87)
            super.requestRebind()

        } else {
            return false
        }
        return true
    }


    /**
     * Returning true tells the base binding that the list in slot 0 changed, so it schedules a
     * rebind. Any other slot or field id reports no change.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        var tagListVal: List<Tag?>? = null

        var tagSelected: Tag?
        var clickListenerTagName: String? = null

        var clickListenerDef: View.OnClickListener?

        var viewModelTag: CategoryTagsSelectViewModel?

        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass marks
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        clickListenerDef = mClickListener
        tagSelected = mSelectedTag
        viewModelTag = mViewModel
        val clickSelector = dirtyFlags and 0x12L
        // Example: if only the selected tag was set (0x4), clickSelector is 0 and checkSelector is
        // 0x4. The listener is left as it is, while the name, list and checked state are
        // recomputed.
        val checkSelector = dirtyFlags and 0x1DL
        if (checkSelector != 0L) {
            clickListenerTagName = if (dirtyFlags and 0x14L != 0L && tagSelected != null) tagSelected.name else null
            val tagListData = if (viewModelTag != null) viewModelTag.tagList else null
            // Registering again moves the observation to the current view model's list. With no
            // view model, null is passed and slot 0 stops observing.
            updateLiveDataRegistration(0, tagListData)
            tagListVal = if (tagListData != null) tagListData.value as List<Tag?>? else null
        }

        // checkbox listener
        if (clickSelector != 0L) {
            checkbox.setOnClickListener(clickListenerDef)
        }

        // checkbox text
        if (dirtyFlags and 0x14L != 0L) {
            TextViewBindingAdapter.setText(checkbox, clickListenerTagName)
        }

        // checkbox value
        if (checkSelector != 0L) {
            // With no list the box is unchecked. Otherwise the tag must equal an entry of the
            // list.
            checkbox.setChecked(if (tagListVal != null) tagListVal.contains(tagSelected) else false)
            Log.d("TAG", "tag selected: ${if (tagListVal != null) tagListVal.contains(tagSelected) else null}")
            if (tagListVal != null) {
                // at most three tags can be selected; the rest is disabled
                val checkListenerEnabled = tagListVal.size < 3 || checkbox.isChecked
                checkbox.setEnabled(checkListenerEnabled)
                checkbox.setTextColor(if (checkListenerEnabled) ContextCompat.getColor(checkbox.context, R.color.brand_neutral_dark) else Color.GRAY)
            }
        }
    }
}
