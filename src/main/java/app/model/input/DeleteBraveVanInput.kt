/*
 * Wraps one id for deletion. equals, hashCode and toString depend only on that string, so equal
 * ids give equal inputs with the same hash.
 */
package app.model.input

@Suppress("unused")
class DeleteBraveVanInput(
    val id: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteBraveVanInput) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String =
        "DeleteBraveVanInput(id=${id})"
}
