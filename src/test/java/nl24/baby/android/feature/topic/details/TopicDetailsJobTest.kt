package nl24.baby.android.feature.topic.details

import app.topic.details.OnBack
import app.topic.details.SetTitleAction
import community.StandIn
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J34, J35: the topic-details view model, as the app's factory builds it for a topic's id, shows the topic and its
 *  replies; a reply typed and sent as the screen's reply box does (SetTitleAction, OnBack) is posted and the draft
 *  emptied. */
@RunWith(RobolectricTestRunner::class)
class TopicDetailsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun TopicDetailsViewModel.replies() = topicFlow.value.filterIsInstance<ListItem.Message>().map { it.message.content }

    @Test
    fun aTopicIsReadAndAReplyPosted() {
        val (me, _) = standIn.signUp("topic-details@example.org")
        val topicId = standIn.topic(me, "Sleep")
        standIn.reply(me, topicId, "Ten hours")
        val model = standIn.viewModel<TopicDetailsViewModel>(me, "topicId" to topicId)
        // As the screen does when it first shows (LoadTopicIfMissing).
        model.reloadTopic()
        standIn.waitUntil { model.replies().isNotEmpty() }
        val topic = model.uiStateFlow.value.topic!!
        assertEquals("Sleep", topic.name)
        assertEquals(listOf("Ten hours"), model.replies())

        var created = false
        SetTitleAction(model)("Twelve")
        OnBack({ created = true }, model)(topic, model.uiStateFlow.value.newMessage)
        standIn.waitUntil { model.uiStateFlow.value.newMessage.content.isEmpty() && !model.uiStateFlow.value.isNewMessagePosting }
        assertTrue(created)
        // The page around the new reply leaves the reply itself out (the stand-in's pages start past their cursor); the
        // topic read again shows it.
        model.reloadTopic()
        standIn.waitUntil { "Twelve" in model.replies() && !model.uiStateFlow.value.isLoading }
        assertEquals(setOf("Ten hours", "Twelve"), model.replies().toSet())
        assertEquals(2, model.uiStateFlow.value.topic!!.messageCount)
    }
}
