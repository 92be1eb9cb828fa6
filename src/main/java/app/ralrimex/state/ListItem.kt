/*
 * Rows of a list that are either a baby-name entry or a header, each exposing a gender.
 */
package app.ralrimex.state

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Immutable
@Stable
sealed class ListItem {

	@Immutable
	@Stable
	data class Item(
		val babyName: BabyNameInfo.NameStats.NameDetails
	) : ListItem() {

		override val gender: Gender = babyName.gender
	}

	data class Header(override val gender: Gender) : ListItem()

	abstract val gender: Gender
}
