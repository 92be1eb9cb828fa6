/*
 * Turns a fetched user's children into list items for the children overview. The item repository
 * converts the user's herChildren, and each result is wrapped in OverviewItem.ChildItem.
 */
package nl24.baby.android.activity.main.fragment.user

import androidx.lifecycle.ViewModel
import app.ads2.AgeTextFormatter
import app.image.ItemRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import nl24.baby.android.activity.main.fragment.profile.children_overview.OverviewItem
import app.graphql2.ReadUserQuery

@HiltViewModel
class ChildrenOverviewViewModel @Inject constructor(
  ageTextFormatter: AgeTextFormatter,
  private val childrenRepository: ItemRepository,
) : ViewModel() {

  // One overview item per child of the given user.
  fun childItems(user: ReadUserQuery.ReadUser) =
    childrenRepository.toItems(user.herChildren).map { OverviewItem.ChildItem(it) }
}
