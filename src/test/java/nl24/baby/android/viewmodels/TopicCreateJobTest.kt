package nl24.baby.android.viewmodels

import app.viewmodel.coroutines.TopicRefreshTagsJob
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

/** J39: a new topic with a title and text is started in the chosen group; the topic lists hear of it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class TopicCreateJobTest {
    /** The new-topic button on my groups' topics opens the create screen for the group shown; the title and text
     *  typed and submitted start the topic there, and the screen goes on to the new topic. */
    @Test
    fun aTopicIsStartedInTheChosenGroup() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create@example.org")
        standIn.join(me, "twins")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, activity, "Twins and multiples")
        CommunityScreens.tapDescribed(standIn, activity, "New topic")

        val create = Robolectric.buildActivity(TopicCreateActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val (title, text) = CommunityScreens.editTexts(create)
        title.setText("Night feeds")
        text.setText("How often do yours wake?")
        standIn.idle()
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

    /** With no group chosen, the topic goes to the category that holds the chosen tag, tagged with it. */
    @Test
    fun aTaggedTopicGoesToTheTagsCategory() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create-tag@example.org")
        val model = standIn.viewModel<TopicCreateViewModel>(me)
        model.name.value = "Small talk"
        model.content.value = "Anyone up?"
        // As the tag-or-group step does: it loads the categories with their tags, and one tag is picked.
        runBlocking { TopicRefreshTagsJob(model) }
        model.selectedTag.value = model.categories.value!!.entries!!.flatMap { it!!.onCategory!!.tags!! }.single { it!!.name == "Chat" }

        runBlocking { model.createTopicCoroutine() }

        assertNull(model.errorState.value)
        assertEquals("category-talk", model.createdTopic.value!!.group.id)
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
