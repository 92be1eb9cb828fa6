/*
 * Renders a paged group list into ComposeView rows, choosing for each item between the group
 * header and a topic row. Every row has the same view type, so a recycled view can move between
 * header and topic; each bind calls setContent, which replaces whatever the view composed before.
 * The header uses the given fragment for resources, navigation and, on its button, its view model,
 * so it needs that fragment to be a GroupFragment.
 */
package nl24.baby.android.activity.main.fragment.group

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.composables.CommunityTopicListItem
import app.model.input.TopicStatus
import app.theme.AppTheme
import nl24.baby.android.R

/**
 * The group screen's list: the group header (its description, member count, which opens the members list, and Join or
 * Leave), then the group's topics; a tap on a topic hands its id to onTopicClick. Rows are ComposeViews, as in ForumAdapter.
 */
class TopicDetailsAdapter(
    private val fragment: Fragment,
    private val onTopicClick: (String) -> Unit,
) : PagingDataAdapter<GroupListItem, TopicDetailsAdapter.ViewHolder>(GroupListItem.diffCallback) {

    /**
     * One view type serves all rows; the holder's content is set only in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(ComposeView(parent.context))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem returns null for a paging placeholder that has not loaded yet.
        when (val item = getItem(position)) {
            is GroupListItem.GroupHeaderItem -> holder.composeView.setContent {
                AppTheme {
                    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        // A null description shows nothing; otherwise the text is cut to three
                        // lines until the item is expanded.
                        item.group.content?.let { Text(text = it, maxLines = if (item.expanded) Int.MAX_VALUE else 3) }
                        // The member count lists the group's members (MembersFragment reads the group id).
                        Text(
                            text = fragment.resources.getQuantityString(R.plurals.group_member_count, item.group.memberCount, item.group.memberCount),
                            modifier = Modifier.clickable {
                                fragment.findNavController().navigate(R.id.membersFragment, bundleOf("nl24.baby.android.group_id" to item.group.id))
                            },
                        )
                        // A non-member joins the group here, a member leaves it.
                        Button(onClick = { (fragment as GroupFragment).viewModel.joinOrLeave(item.group) }) {
                            // The label follows item.group.member: null shows Join, and any member
                            // value shows Leave. The button above casts the fragment to
                            // GroupFragment and throws ClassCastException for any other fragment.
                            Text(text = fragment.getString(if (item.group.member == null) R.string.group_join else R.string.group_leave))
                        }
                    }
                }
            }
            is GroupListItem.TopicItem -> holder.composeView.setContent {
                AppTheme {
                    // A tap passes only the topic id to onTopicClick. The indicator shows only
                    // when the user follows the topic and lastSeenAt is earlier than
                    // lastMessageAt; a missing follower or lastSeenAt gives false. Example: seen
                    // at 10:00 with the last message at 10:05, so the indicator shows.
                    CommunityTopicListItem(
                        modifier = Modifier.fillMaxWidth().clickable { onTopicClick(item.topic.id) },
                        body = item.topic.name,
                        title = fragment.resources.getQuantityString(
                            R.plurals.communityCommentCount, item.topic.messageCount, item.topic.messageCount,
                        ),
                        // New replies since the last visit.
                        showIndicator = item.topic.follower?.lastSeenAt?.isBefore(item.topic.lastMessageAt) == true,
                        showLeadingIcon = item.topic.isSticky,
                        showTrailingIcon = item.topic.status == TopicStatus.CLOSED,
                        isPlaceholder = false,
                    )
                }
            }
            // A placeholder is left unbound, with the row's earlier content in place.
            null -> Unit
        }
    }

    class ViewHolder(val composeView: ComposeView) : RecyclerView.ViewHolder(composeView)
}
