/*
 * Wraps the birthCardId of a rating to delete. equals, hashCode and toString all rest on that one
 * string, so inputs with the same id are equal.
 */
package app.model.input

@Suppress("unused")
class DeleteBirthCardRatingInput(
    val birthCardId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteBirthCardRatingInput) return false
        if (birthCardId != other.birthCardId) return false
        return true
    }

    override fun hashCode(): Int {
        return birthCardId.hashCode()
    }

    override fun toString(): String =
        "DeleteBirthCardRatingInput(birthCardId=${birthCardId})"
}
