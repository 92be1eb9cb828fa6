package app.graphql.adapter5

import T.Adapter
import app.graphql2.ListMessagesQuery

/**
 * Declares no members. It only fixes the type parameter to ListMessagesQuery.
 */
abstract class ParentTypeAdapter : Adapter<ListMessagesQuery> {
}
