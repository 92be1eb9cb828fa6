package nl24.baby.android.viewmodels

import app.viewmodel.coroutines.TopicRefreshTagsJob
import app.viewmodel.coroutines.createTopicCoroutine
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J39: a new topic with a title and text is started in the chosen group; the topic lists hear of it. */
@RunWith(RobolectricTestRunner::class)
class TopicCreateJobTest {
    @Test
    fun aTopicIsStartedInTheChosenGroup() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("create@example.org")
        standIn.join(me, "twins")
        val model = standIn.viewModel<TopicCreateViewModel>(me)
        // As the create screen's two steps fill the form: title and text, then the group.
        model.name.value = "Night feeds"
        model.content.value = "How often do yours wake?"
        model.groupId.value = "twins"

        runBlocking { model.createTopicCoroutine() }

        assertNull(model.errorState.value)
        val created = model.createdTopic.value!!
        assertEquals("twins", created.group.id)
        assertEquals(created, model.stateDispatcher.topic.value)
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
}
