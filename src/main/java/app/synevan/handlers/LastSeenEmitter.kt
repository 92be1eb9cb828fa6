/*
 * For each emitted pair, hands the view model's topics, the string and the ZonedDateTime to
 * CommunityHelperFunctions.setLastSeenAt, with no filtering or refresh here.
 */
package app.synevan.handlers

import app.community.extensions.CommunityHelperFunctions
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class LastSeenEmitter(private val fragment: MySyneVanFragment) : FlowCollector<Pair<String, ZonedDateTime>> {
    override suspend fun emit(value: Pair<String, ZonedDateTime>) {
        CommunityHelperFunctions.setLastSeenAt(fragment.viewModel.topics, value.first, value.second)
    }
}
