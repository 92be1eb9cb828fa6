/*
 * Rethrows any failure as an ApolloException: existing ones unchanged, others wrapped in an
 * ApolloParseException.
 */
package app.http

import com.apollographql.apollo3.exception.ApolloException
import com.apollographql.apollo3.exception.ApolloParseException

internal object ParseErrorMapper {
  internal fun map(cause: Throwable): Nothing =
    throw (cause as? ApolloException
      ?: ApolloParseException("Failed to parse GraphQL http network response", cause))
}
