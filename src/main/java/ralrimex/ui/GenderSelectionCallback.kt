/*
 * Maps a selected index to a Gender and passes it to the held search reference: 0 gives Boy, 1
 * gives Girl and 2 gives Unisex. Any other index, such as -1 or 3, throws IllegalArgumentException
 * before the reference is called.
 */
package ralrimex.ui

import app.ralrimex.BabyNameAddCustomSearchReference
import app.ralrimex.state.Gender

class GenderSelectionCallback(
    private val onGenderChanged: BabyNameAddCustomSearchReference
) : (Int) -> Unit {
    override fun invoke(genderIndex: Int) {
        onGenderChanged(
            when (genderIndex) {
                0 -> Gender.Boy
                1 -> Gender.Girl
                2 -> Gender.Unisex
                else -> throw IllegalArgumentException()
            }
        )
    }
}
