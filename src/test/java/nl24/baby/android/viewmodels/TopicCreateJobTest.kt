package nl24.baby.android.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import app.viewmodel.coroutines.TopicRefreshTagsJob
import app.viewmodel.coroutines.createTopicCoroutine
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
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
        // The app's own container, signed in as the sign-in screen leaves it; the view model as its factory builds it.
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.TopicCreateViewModel"]!!.get() as TopicCreateViewModel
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
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.TopicCreateViewModel"]!!.get() as TopicCreateViewModel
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
