/*
 * Stateless transform that marks loading PARTIAL and clears content; one shared instance is enough
 * because it holds no fields.
 */
package app.feedheader.details

import app.ui.compose.FeedHeaderDetailsState

class PartialLoadingState : (FeedHeaderDetailsState) -> FeedHeaderDetailsState {
    companion object {
        val instance = PartialLoadingState()
    }

    override fun invoke(state: FeedHeaderDetailsState): FeedHeaderDetailsState {
        return state.copy(loadState = FeedHeaderDetailsState.LoadState2.PARTIAL, content = null)
    }
}
