package app.model.input

/**
 * Set notification to read
 *
 * @param id Id of the notification that was read
 */
@Suppress("unused")
class ReadNotificationInput(
    val id: String
) {
    /**
     * Equality and hash both rest only on id, so one notification id gives one key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReadNotificationInput) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    override fun toString(): String =
        "ReadNotificationInput(id=${id})"
}
