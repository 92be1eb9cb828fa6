/*
 * Bundles a FriendsPreferences client with a pending list of BaseEntryHolder entries, with an
 * initial capacity of 5, and two LocaleManager instances, each built with 0.
 */
package app.session

import preferences.FriendsPreferences

import entries.BaseEntryHolder
import entries.LocaleManager

import java.util.ArrayList

class RequestQueueHolder(
    val client: FriendsPreferences
) {
    val pendingRequests: ArrayList<BaseEntryHolder> = ArrayList(5)
    val sendQueue: LocaleManager = LocaleManager(0)
    val receiveQueue: LocaleManager = LocaleManager(0)
}
