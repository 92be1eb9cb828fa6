/*
 * Adds nothing to GroupsViewModel; listing, paging, search and membership updates are inherited
 * unchanged.
 */
package nl24.baby.android.viewmodels

import app.analytics2.AnalyticsSink
import app.network.ApolloHolder

class GroupsBirthclubsViewModel(
    client: ApolloHolder,
    eventSender: AnalyticsSink
) : GroupsViewModel(client, eventSender)
