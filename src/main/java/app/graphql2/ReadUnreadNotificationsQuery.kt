/*
 * Defines a query with no variables that asks whether any in-app notification is unread. The
 * answer is read through NotificationsAnyUnreadAdapter as one required boolean. Because the class
 * has no properties, all instances are treated as equal.
 */
package app.graphql2

import app.graphql.adapter5.NotificationsAnyUnreadAdapter
import app.graphql.selections.UnreadSelections
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Asks whether the user has any unread in-app notification.
 */
class ReadUnreadNotificationsQuery : Query<ReadUnreadNotificationsQuery.Data> {
  /**
   * Returns OPERATION_ID from the companion object.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = "ReadUnreadNotifications"

  override fun document(): String = OPERATION_DOCUMENT

  // No variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * NotificationsAnyUnreadAdapter reads the data object, wrapped in obj().
   */
  override fun adapter(): Adapter<Data> = NotificationsAnyUnreadAdapter.obj()

  /**
   * A root "data" field with the compiled selection for notificationsAnyUnread beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQueryType.type)
      .selections(UnreadSelections.notificationsAnyUnreadSelections)
      .build()

  /**
   * Two queries are equal exactly when they are of the same runtime class. With no properties,
   * there is nothing else to compare.
   */
  override fun equals(other: Any?): Boolean = other?.javaClass == javaClass

  /**
   * Hashes the class, so equal instances have equal hashes, as equals requires.
   */
  override fun hashCode(): Int = javaClass.hashCode()

  /**
   * notificationsAnyUnread is non-null, so a response without it cannot build Data.
   */
  data class Data(
    val notificationsAnyUnread: NotificationsAnyUnread,
  ) : Query.Data

  data class NotificationsAnyUnread(
    val anyUnread: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "b6c1f7f3e0bbd1c9b37a1e4f2bd6a3e3f0f1f7c6c48f1c8d0f0b5d0d9e6f2a11"

    /**
     * There are no variables and one selected field, anyUnread.
     */
    const val OPERATION_DOCUMENT: String = "query ReadUnreadNotifications { notificationsAnyUnread { anyUnread } }"
  }
}
