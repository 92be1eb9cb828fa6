/*
 * Runs the token migration on the model's background context, then records in the saved state that
 * it has run.
 */
package app.network

import app.parcel.ParcelableState
import kotlinx.coroutines.withContext
import nl24.baby.android.network.MigrateAccessTokenViewModel

suspend fun migrateTokenCoroutine(
	model: MigrateAccessTokenViewModel
) {
	withContext(model.background) {
		model.repository.migrateToRefreshableAccessToken()
	}

	model.savedStateHandle["migrateAccessTokenState"] =
		ParcelableState.MarkerState
}
