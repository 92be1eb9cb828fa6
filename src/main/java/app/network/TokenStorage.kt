/*
 * Writes access and refresh tokens into the given SharedPreferences with commit, so each save is
 * written before it returns.
 */
package app.network

import android.content.SharedPreferences

class TokenStorage(val preferences: SharedPreferences) {
	fun saveAccessToken(token: String) {
		val editor = preferences.edit()
			editor.putString(ACCESS_TOKEN_KEY, token)
			.commit()
	}

	fun saveRefreshToken(token: String) {
		val editor = preferences.edit()
		editor.putString(REFRESH_TOKEN_KEY, token)
			.commit()
	}

	companion object {
		/**
		 * TokenRepository reads and clears these same key strings.
		 */
		const val ACCESS_TOKEN_KEY = "nl24.baby.android.preferences.keys.token"
		private const val REFRESH_TOKEN_KEY = "refreshToken"
	}
}
