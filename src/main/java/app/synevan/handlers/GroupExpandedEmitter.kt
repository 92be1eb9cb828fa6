/*
 * Opens or closes the group picker inside MySyneVanFragment. When expanded is true, it builds a
 * GroupSelectionFragment, gives it the selected group and the listener, places the container below
 * the first row's header and swaps the picker in with a fade. When expanded is false, it removes
 * the first GroupSelectionFragment that the child manager holds, if there is one.
 */
package app.synevan.handlers

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.group_selection.GroupSelectionFragment
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

// Shows the group selection below the list header when expanded, removes it otherwise
class GroupExpandedEmitter(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke(expanded: Boolean) {
        val manager: FragmentManager
        if (expanded) {
            // Creating it through the manager's fragmentFactory instead of a constructor lets a
            // custom FragmentFactory supply the instance.
            val selection = fragment.parentFragmentManager.fragmentFactory.instantiate(GroupSelectionFragment::class.java.classLoader, GroupSelectionFragment::class.java.name) as GroupSelectionFragment
            selection.arguments = bundleOf("nl24.baby.android.group_id" to fragment.viewModel.selectedGroupId.value?.first)
            selection.listener = fragment.selectionListener
            val recycler = fragment.binding?.recyclerView
            val lm = recycler?.layoutManager
            val first = lm?.findViewByPosition(0)
            val header = first?.findViewById<View>(R.id.headerWrapper)
            val container = fragment.binding?.fragmentContainer
            // Position 0 only has a view while the first row is laid out, so if that row is
            // scrolled off, the container keeps its previous y. For example, a first.y of 0 and a
            // header height of 120 give a y of 120.
            if (first != null && header != null && container != null) {
                container.y = first.y + header.height
            }
            fragment.childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.fragment_container, selection)
                .commit()
        } else {
            manager = fragment.childFragmentManager
            val sel = manager.fragments.filterIsInstance(GroupSelectionFragment::class.java).firstOrNull()
            if (sel != null) {
                manager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .remove(sel)
                    .commit()
            }
        }
    }
}
