package nl24.baby.android.viewmodels

import android.app.Activity
import app.viewmodel.coroutines.createTopicCoroutine
import community.CommunityScreens
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.TopicCreateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/** A new topic with a title and text is started in the chosen group; the topic lists hear of it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TopicCreateJobTest {
    /** Taps the shown new-topic button of [activity] and types [title] and [text] into the create screen it starts. */
    private fun newTopic(standIn: StandIn, activity: Activity, title: String, text: String): TopicCreateActivity {
        CommunityScreens.tapDescribed(standIn, activity, "New topic")
        val create = Robolectric.buildActivity(TopicCreateActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val (titleField, textField) = CommunityScreens.editTexts(create)
        titleField.setText(title)
        textField.setText(text)
        standIn.idle()
        return create
    }

    /** The new-topic button on my groups' topics opens the create screen for the group shown; the title and text
     *  typed and submitted start the topic there, and the screen goes on to the new topic. */
    @Test
    fun aTopicIsStartedInTheChosenGroup() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create@example.org")
        standIn.join(me, "twins")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, activity, "Twins and multiples")
        val create = newTopic(standIn, activity, "Night feeds", "How often do yours wake?")
        shadowOf(create).clickMenuItem(R.id.submit)
        CommunityScreens.waitForText(standIn, create, "0 replies")
        assertEquals(R.id.topicCreateTopicDetailsFragment, create.navHostFragment().navController.currentDestination!!.id)

        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, activity, "Night feeds")
        standIn.idle()
    }

    /** With no topics in my groups yet, the empty list's button opens the create screen. */
    @Test
    fun theEmptyGroupsListStartsATopic() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create-empty@example.org")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        val label = activity.getString(R.string.my_groups_new_topic)
        CommunityScreens.waitForText(standIn, activity, label)
        standIn.tap(activity, label)
        assertEquals(TopicCreateActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /** From the forum, with no group chosen: after the title and text, "Tags or group" offers the categories' tags and
     *  my groups; the topic posted with a tag goes to the category that holds the tag, tagged with it, and the forum
     *  lists it. */
    @Test
    fun aTaggedTopicGoesToTheTagsCategory() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create-tag@example.org")
        standIn.join(me, "twins")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        val create = newTopic(standIn, activity, "Small talk", "Anyone up?")
        shadowOf(create).clickMenuItem(R.id.submitNext)
        CommunityScreens.waitForText(standIn, create, "Chat")
        standIn.tap(create, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, create, "Twins and multiples")
        assertEquals(1, standIn.shown(create).count { it == "Twins and multiples" })
        standIn.tap(create, activity.getString(R.string.topic_create_tab_tags))
        standIn.tap(create, "Chat")
        shadowOf(create).clickMenuItem(R.id.action_create_confirm)
        CommunityScreens.waitForText(standIn, create, "0 replies")
        val topic = standIn.post(me, "query(\$i: ID!) { topic(id: \$i) { group { id } tag { name } } }",
            mapOf("i" to create.navHostFragment().navController.currentBackStackEntry!!.arguments!!.getString("topicId")))["topic"]
        assertEquals(mapOf("group" to mapOf("id" to "category-talk"), "tag" to mapOf("name" to "Chat")), topic)

        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        CommunityScreens.waitForText(standIn, activity, "Small talk")
        standIn.idle()
    }

    /** An empty title or text sends nothing; a group the server does not know is refused,
     *  and the refusal is the view model's error. */
    @Test
    fun anEmptyFieldSendsNothingAndARefusalIsTheError() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create-bad@example.org")
        for ((title, text, group) in listOf(Triple("", "Anyone up?", "twins"), Triple("Small talk", "", "twins"), Triple("Small talk", "Anyone up?", "no-such-group"))) {
            val model = standIn.viewModel<TopicCreateViewModel>(me)
            model.name.value = title
            model.content.value = text
            model.groupId.value = group
            runBlocking { model.createTopicCoroutine() }
            assertNull(model.createdTopic.value)
            assertEquals(group == "no-such-group", model.errorState.value != null)
        }
    }
}
