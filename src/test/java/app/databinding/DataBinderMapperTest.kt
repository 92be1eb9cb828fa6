/*
 * Inflates several of the app's data-bound layouts through DataBindingUtil and checks the view
 * text and visibility that result. Variables are set either with the generic setVariable and BR
 * ids or with the typed setters. The inflate helper applies AppTheme to every layout. Its generic
 * return type lets each test name the binding class it expects, so a wrong class fails where the
 * result is assigned. Every test calls executePendingBindings after setting values and before
 * asserting.
 */
package app.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.ads2.LocaleSettings
import app.graphql2.ReadGroupQuery
import app.graphql2.ReadTopicQuery
import app.image.ImageInfo
import app.model.input.DiaryVisibility
import app.model.input.FriendshipStatus
import app.model.input.ProfileVisibility
import app.model.input.TopicStatus
import nl24.baby.android.BR
import nl24.baby.android.R
import nl24.baby.android.activity.diary_card_create_edit.fragment.select_moment.DiaryMoments
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.ZonedDateTime

/** DataBindingUtil inflates a data-bound layout into the app's own binding class (DataBinderMapperImpl), which then binds its rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataBinderMapperTest {

    /**
     * Inflates with no parent and without attaching, so the root view stands alone; T is inferred
     * from the caller's declared type.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T {
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false)
    }

    /**
     * Only author, pending and flagged vary; every other field is a fixed empty value or null, so
     * differences between the checks below come from these three values alone.
     */
    private fun diaryItem(author: ProfileFeedItem.Author?, pending: Boolean = false, flagged: Boolean = false) =
        ProfileFeedItem.DiaryItem(
            ImageInfo(), emptyList(), "", ProfileVisibility.FRIENDS, DiaryVisibility.FRIENDS,
            null, null, null, null, editable = false, pending = pending, author = author, flagged = flagged
        )

    @Test
    fun profileActionsShowTheButtonsOfTheFriendshipStatus() {
        val binding: ViewDataBinding = inflate(R.layout.profile_item_actions)
        // Confirms that the mapper maps profile_item_actions to FriendRequestButtonsBinding before
        // the cast below relies on it.
        assertTrue(binding is FriendRequestButtonsBinding)
        binding as FriendRequestButtonsBinding

        // A REQUESTING author shows shareButton and mboundView2 and hides saveButton and
        // mboundView3.
        binding.setVariable(BR.profile, diaryItem(ProfileFeedItem.Author(FriendshipStatus.REQUESTING)))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.shareButton.visibility)
        assertEquals(View.GONE, binding.saveButton.visibility)
        assertEquals(View.VISIBLE, binding.mboundView2.visibility)
        assertEquals(View.GONE, binding.mboundView3.visibility)

        // An ignored request offers the add button again, like a profile with no author.
        binding.setVariable(BR.profile, diaryItem(ProfileFeedItem.Author(FriendshipStatus.IGNORING), flagged = true))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.saveButton.visibility)
        assertEquals(View.GONE, binding.shareButton.visibility)
        assertEquals(View.VISIBLE, binding.cancelButton.visibility)

        // No author with pending set: saveButton still reads VISIBLE even though the root
        // mboundView0 is GONE, because each view's own visibility is checked, not whether it is
        // drawn.
        binding.setVariable(BR.profile, diaryItem(null, pending = true))
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.saveButton.visibility)
        assertEquals(View.GONE, binding.mboundView2.visibility)
        assertEquals(View.GONE, binding.mboundView0.visibility)
    }

    @Test
    fun profileActionsSwapHelpForProgressWhileEnabled() {
        val binding: FriendRequestButtonsBinding = inflate(R.layout.profile_item_actions)
        // loadingConversation is nullable. Setting null next shows that null is treated like
        // false: mboundView8 is hidden again and helpButton comes back.
        binding.setVariable(BR.loadingConversation, true)
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.mboundView8.visibility)
        assertEquals(View.GONE, binding.helpButton.visibility)

        binding.setVariable(BR.loadingConversation, null)
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.mboundView8.visibility)
        assertEquals(View.VISIBLE, binding.helpButton.visibility)
    }

    @Test
    fun topicHeaderShowsTheContentAndTagsUnlessTheAuthorIsReported() {
        // The content contains a bold tag, and the expected text "Some content" shows the markup
        // is removed before display.
        val topic = ReadTopicQuery.Topic("t1", "Name", ZonedDateTime.now(), "Some <b>content</b>", 0, null,
            ReadTopicQuery.Group("G", "g"), null, 2, 0, ReadTopicQuery.Tag("Sleep"), emptyList(),
            ReadTopicQuery.User("User", "u1", null, null, "kim", null), TopicStatus.OPEN, "slug")
        // Each pass inflates a new binding, so the reported pass does not start from what the
        // unreported pass left behind.
        for (reported in listOf(false, true)) {
            // Set as TopicDetailAdapter's topic holder sets them.
            val binding: ItemDetailBindingImpl = inflate(R.layout.listitem_topic_detail_header)
            binding.setSelectedItem(object : ClickableSpanHandler {
                override fun onClick(slug: String, type: ClickableSpanHandler.GroupKind) {}
            })
            binding.setDetailItem(CommunityDomains(LocaleSettings()))
            // The reported flag goes in through setEnabled. When it is true, both text views show
            // the fixed hidden-topic text instead of the content, while the tag row still shows
            // the tag.
            binding.setEnabled(reported)
            binding.setOption(topic)
            binding.setSecondaryAction(ImageInfo())
            binding.executePendingBindings()
            val body = if (reported) "This topic is hidden" else "Some content"
            assertEquals(body, binding.statusText.text.toString())
            assertEquals(body, binding.mboundView1.text.toString())
            // mboundView12 holds one TextView per tag, so the single tag appears as child 0.
            assertEquals("Sleep", (binding.mboundView12.getChildAt(0) as android.widget.TextView).text)
        }
    }

    @Test
    fun topicHeaderRowTakesATopicWithoutContentOrTag() {
        val topic = ReadTopicQuery.Topic("t1", "Name", ZonedDateTime.now(), "Some content", 0, null,
            ReadTopicQuery.Group("G", "g"), null, 2, 0, ReadTopicQuery.Tag("Sleep"), emptyList(),
            ReadTopicQuery.User("User", "u1", null, null, "kim", null), TopicStatus.OPEN, "slug")
        val binding: ItemDetailBindingImpl = inflate(R.layout.listitem_topic_detail_header)
        binding.setSelectedItem(object : ClickableSpanHandler {
            override fun onClick(slug: String, type: ClickableSpanHandler.GroupKind) {}
        })
        binding.setDetailItem(CommunityDomains(LocaleSettings()))
        binding.setEnabled(false)
        binding.setOption(topic)
        // Binding the full topic first makes the second pass clear the text and tag left by the
        // first, as happens when a list row is reused.
        binding.executePendingBindings()
        // The row is reused for a topic with neither text nor tag.
        binding.setOption(topic.copy(content = null, tag = null))
        binding.executePendingBindings()
        // Null content gives an empty string rather than the text "null", and a null tag leaves
        // the tag container with no children.
        assertEquals("", binding.mboundView1.text.toString())
        assertEquals(0, binding.mboundView12.childCount)
    }

    @Test
    fun groupRowsCountMembersAndTopics() {
        // As GroupListAdapter and GroupListAdapter2 set a group's counts.
        val card: GroupCardBinding = inflate(R.layout.listitem_group)
        // With a count of 1 the singular form is used. The count text lives in the included
        // layoutGroup, whose binding is cast to QuantityCardBinding to reach it.
        card.setCount(1)
        card.executePendingBindings()
        assertEquals("1 member", (card.layoutGroup as QuantityCardBinding).countText.text.toString())

        val row: ChildSummaryBindingImpl = inflate(R.layout.listitem_group_list)
        row.executePendingBindings() // the first pass, before the counts are set
        row.setCount(3)
        row.setTotal(5)
        row.executePendingBindings()
        // With 3 and 5, both counts take their plural forms and are joined into one string by a
        // middle dot.
        assertEquals("3 members · 5 topics", row.countText.text.toString())
    }

    @Test
    fun momentRowShowsItsMomentOnceSet() {
        val row: DiaryMomentsItemBindingImpl = inflate(R.layout.item_diary_moments_select_moment)
        row.executePendingBindings() // the first pass, before the moment is set
        row.setMoments(DiaryMoments.SYMPTOM)
        row.executePendingBindings()
        // The expected label is read from the string resource for SYMPTOM, so the check follows
        // the resource text instead of a literal copy of it.
        assertEquals(row.root.context.getString(R.string.diary_moment_symptom), row.labelText.text.toString())
    }

    @Test
    fun groupHeaderOffersJoinToOthersAndLeaveToMembers() {
        val header: MomentItemBinding = inflate(R.layout.listitem_group_detail_header)
        // The same header binding is reused for both passes, so the second pass also checks that
        // the label switches from Join to Leave on rebinding; a null member means the caller has
        // not joined.
        for ((member, text) in listOf(null to "Join", ReadGroupQuery.Member("m1") to "Leave")) {
            header.setItem(ReadGroupQuery.Group("SimpleGroup", "g1", null, member, 2, "G", 1, null, null, null, null, null))
            header.executePendingBindings()
            assertEquals(text, header.actionButton.text.toString())
        }
    }
}
