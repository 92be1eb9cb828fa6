package app.report.data

import android.content.SharedPreferences
import app.data.source.RemoteConfigSource
import app.model.input.MutationStatus
import app.reportuser.ReportUserMutation

class DefaultReportRepository(val remote: S.b_2, val prefs: SharedPreferences) : RemoteConfigSource {

    /**
     * Checks whether the given user id is in the locally stored set of blocked users
     */
    override fun isUserBlocked(id: String?): Boolean =
            id?.let {
                // A null id returns false without reading prefs, and a missing key reads as an
                // empty set.
                prefs.getStringSet(
                    "nl24.baby.android.preferences.blockuser.key",
                    HashSet()
                )
                    ?.contains(it)
            } ?: false


    /**
     * Adds the user id to the locally stored set of blocked users, returns whether it was added
     */
    override fun blockUser(id: String): Boolean {
        // The set from getStringSet must not be changed in place, so edits go to a copy.
        var users =
            prefs.getStringSet(
                "nl24.baby.android.preferences.blockuser.key",
                HashSet()
            )
                ?.toMutableSet() ?: return false
        // apply keeps add's result as the return value, and the copy is written back even when the
        // id was already present.
        return users.add(id).apply {
            prefs.edit().putStringSet("nl24.baby.android.preferences.blockuser.key", users).apply()
        }
    }

    /**
     * Removes the user id from the locally stored set of blocked users, returns whether it was removed
     */
    override fun unblockUser(id: String): Boolean {

        var users =
            prefs.getStringSet(
                "nl24.baby.android.preferences.blockuser.key",
                HashSet()
            )
                ?.toMutableSet() ?: return false

        return (users.remove(id)).apply {
            prefs.edit().putStringSet("nl24.baby.android.preferences.blockuser.key", users).apply()
        }
    }

    /**
     * Reports the user to the server, returns whether the mutation status is OK
     */
    override suspend fun reportUser(id: String?): Boolean {
        // Any thrown Exception ends in false, as does a null c or createUserFlag.
        try {
            return S.a_2(
                remote,
                ReportUserMutation(
                    id = id!!
                )
            )
                .d().let {
                    it.c
                        ?.createUserFlag
                        ?.status == MutationStatus.OK
                }
        } catch (e: Exception) {
            // any failure counts as not reported
        }
        return false
    }
}
