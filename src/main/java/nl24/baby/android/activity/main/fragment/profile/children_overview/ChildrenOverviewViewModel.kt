/*
 * Hilt builds this view model with its injected dependencies and exposes the item repository
 * through a read-only field.
 */
package nl24.baby.android.activity.main.fragment.profile.children_overview

import androidx.lifecycle.ViewModel
import app.image.ItemRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ads2.AgeTextFormatter
import javax.inject.Inject

@HiltViewModel
internal class ChildrenOverviewViewModel @Inject constructor(
    ageTextFormatter: AgeTextFormatter,
    childrenRepository: ItemRepository
) : ViewModel() {
    val repository = childrenRepository
}
