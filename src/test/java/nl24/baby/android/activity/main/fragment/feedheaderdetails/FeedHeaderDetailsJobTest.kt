package nl24.baby.android.activity.main.fragment.feedheaderdetails

import androidx.lifecycle.viewModelScope
import app.feedheader.details.FeedHeaderDetailsLoadCoroutine
import app.feedheader.details.LoadContentCoroutine
import app.model.StageItem
import app.ui.compose.FeedHeaderDetailsState
import community.StandIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J22: the week header details read the pregnancy's week headers, then the opened header's content. */
@RunWith(RobolectricTestRunner::class)
class FeedHeaderDetailsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun model() = standIn.viewModel<FeedHeaderDetailsViewModel>(standIn.signUp("header@example.org").first, "feedHeaderId" to "header-week-12")

    @Test
    fun theWeekHeadersAndTheOpenedHeadersContentAreRead() {
        val model = model()
        // As FeedHeaderDetailsScreen starts it.
        model.viewModelScope.launch(block = FeedHeaderDetailsLoadCoroutine(model))
        standIn.waitUntil { model.uiState.value.content != null }

        val weeks = model.uiState.value.periods.filterIsInstance<StageItem.PregnantStage>()
        assertTrue(weeks.isNotEmpty())
        // The server answers the weeks in order; the models keep it.
        assertEquals(weeks.map { (it.offset as StageItem.TimeUnit.Week).value }.sorted(), weeks.map { (it.offset as StageItem.TimeUnit.Week).value })
    }

    @Test
    fun anUnknownHeaderIsAFailureNotContent() {
        val model = model()
        runBlocking { LoadContentCoroutine(model, "no-such-header") }
        assertEquals(FeedHeaderDetailsState.LoadState2.DONE, model.uiState.value.loadState)
        assertNull(model.uiState.value.content)
    }
}
