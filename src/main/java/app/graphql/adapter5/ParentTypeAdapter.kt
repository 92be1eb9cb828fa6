/*
 * Declares an abstract adapter type for ListMessagesQuery with no members of its own.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import app.graphql2.ListMessagesQuery

abstract class ParentTypeAdapter : Adapter<ListMessagesQuery> {
}
