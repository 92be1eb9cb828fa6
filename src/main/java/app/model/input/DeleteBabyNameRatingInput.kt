/*
 * Wraps the babyNameId of a rating to delete. equals, hashCode and toString all rest on that one
 * string, so inputs with the same id are equal.
 */
package app.model.input

@Suppress("unused")
class DeleteBabyNameRatingInput(
    val babyNameId: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteBabyNameRatingInput) return false
        if (babyNameId != other.babyNameId) return false
        return true
    }

    override fun hashCode(): Int {
        return babyNameId.hashCode()
    }

    override fun toString(): String =
        "DeleteBabyNameRatingInput(babyNameId=${babyNameId})"
}
