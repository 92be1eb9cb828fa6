/*
 * Logs the user out by clearing two preference stores and resetting the app locale. It then starts
 * the main activity in a new task that replaces the current one.
 */
package app.network

import android.content.Intent
import app.ralrimex.RalriMexPreferences
import app.ixmetix.BirthCardSettingsStore
import app.injection.BabyApplicationBase
import app.locale.AppLocaleStore
import nl24.baby.android.ui.view.MainComposeActivity

class LogoutHandler(
	private val context: BabyApplicationBase,
	private val localeManager: AppLocaleStore,
	private val userPreferences: RalriMexPreferences,
	private val appPreferences: BirthCardSettingsStore
) : LogoutAction {

	override fun logout() {
		// Clear user-related shared preferences
		userPreferences.preferences.edit().clear().apply()
		appPreferences.preferences.edit().clear().apply()

		// Reset the app locale
		localeManager.clearApplicationLocales()

		// Restart at the main activity in a fresh task
		context?.let {
			Intent(it, MainComposeActivity::class.java).apply {
				// CLEAR_TASK only takes effect together with NEW_TASK, and NEW_TASK is needed to
				// start an activity from an application context.
				flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
			}.also { intent -> it.startActivity(intent) }
		}
	}
}
