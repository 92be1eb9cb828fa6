/*
 * Wraps the token of the device to delete. equals and hashCode compare and hash only that string,
 * and toString prints it inline.
 */
package app.model.input

/**
 * Delete device
 */
@Suppress("unused")
class DeleteDeviceInput(
    val token: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeleteDeviceInput) return false
        if (token != other.token) return false
        return true
    }

    override fun hashCode(): Int {
        return token.hashCode()
    }

    override fun toString(): String =
        "DeleteDeviceInput(token=${token})"
}
