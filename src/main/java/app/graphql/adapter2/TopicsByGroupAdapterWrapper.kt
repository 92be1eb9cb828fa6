/*
 * Declares an empty sealed Adapter type for the whole MySyneVanQuery.
 */
package app.graphql.adapter2

import app.groups.topics.MySyneVanQuery
import com.apollographql.apollo3.api.Adapter

sealed class TopicsByGroupAdapterWrapper: Adapter<MySyneVanQuery> {

}
