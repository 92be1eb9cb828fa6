/*
 * Describes the notificationsAnyUnread field as an Apollo compiled selection: a non-null object,
 * taking no arguments, with a single non-null Boolean, anyUnread.
 */
package app.graphql.selections

import app.model.input.BooleanType
import app.model.input.NotificationAnyUnreadOperation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object UnreadSelections {
	val anyUnreadSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(name = "anyUnread", type = BooleanType.type.notNull()).build(),
	)

	/**
	 * This list nests anyUnreadSelections, so it must stay declared after it.
	 */
	val notificationsAnyUnreadSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "notificationsAnyUnread",
			type = NotificationAnyUnreadOperation.type.notNull(),
		).selections(anyUnreadSelections).build()
	)
}
