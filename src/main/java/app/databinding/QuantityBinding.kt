/*
 * Shows a count as a pluralized quantity label inside a container and hides parts of it depending
 * on the value. setCount stores the value, marks bit 0x1 under the lock and requests a rebind.
 * executeBindings takes and clears the bits. When the count bit or the full-refresh bit 0x2 is
 * set, it updates visibility and text together. The button in slot 2 is found through
 * sViewsWithIds and handed to the base binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.imageloader.ViewVisibilityBindings
import nl24.baby.android.R

@Suppress("DEPRECATION")
public class QuantityBinding private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
) : ButtonBinding2(bindingComponent, root, bindings[2] as Button) {
    var mDirtyFlags: Long = -1

    val container: LinearLayout


    val quantity: TextView

    /**
     * mapBindings fills three slots: 0 is the container, 1 is the quantity label, and 2 is the
     * button from the id table.
     */
    public constructor(root: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))
    init {
        this.container = bindings[0] as LinearLayout
        this.container.setTag(null)
        this.quantity = bindings[1] as TextView
        this.quantity.setTag(null)
        setRootTag(root)

        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) true else false
        }
    }

    /**
     * Only id 46 is accepted. Every other id returns false without touching state.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (46 == variableId) {
            setCount(variable as Int?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setCount(count: Int?) {
        this.count = count
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(46)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

        public override fun executeBindings() {
            var dirtyFlags = 0L
            var countDef: Int?
            var countVisibilityOwnerParent = false
            var countVisSet = false
            var valQuant: String?

            synchronized(this) {
                dirtyFlags = mDirtyFlags
                mDirtyFlags = 0
            }

            countDef = count

            if (dirtyFlags and 0x3L != 0L) {
                val countValue = ViewDataBinding.safeUnbox(countDef)
                // Trace: null unboxes to 0, so both gone flags are true. A count of -1 leaves the
                // container's flag false but sets the label's flag to true. A count of 2 makes
                // both false.
                countVisibilityOwnerParent = countValue == 0
                countVisSet = countValue < 1
            }

            if (dirtyFlags and 0x3L != 0L) {

                ViewVisibilityBindings.setIsGone(container, countVisibilityOwnerParent)
                ViewVisibilityBindings.setIsGone(quantity, countVisSet)

                val countQuant = countDef ?: 0
                // getQuantityString picks the plural form for countQuant and formats countQuant
                // into it. A null count uses the form for 0.
                valQuant = quantity.context.resources.getQuantityString(R.plurals.quantity_items, countQuant, countQuant)
                quantity.text = valQuant
            }
        }

    companion object {


        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds!!.put(2131362004, 2)


        }
    }
}
