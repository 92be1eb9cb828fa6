package app.model.input

/**
 * Only get the birth cards the user liked; always ordered by INSERTED_AT_DESC.
 *
 * @param status Status of the birth card
 */
@Suppress("unused")
class IxmeTixLikedInput(
    val status: BirthCardStatus
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxmeTixLikedInput) return false
        if (status != other.status) return false
        return true
    }

    /**
     * Seeds the hash with the fixed INSERTED_AT_DESC order. equals compares only status, and the
     * two still agree.
     */
    override fun hashCode(): Int {
        var result = OrderByEnum.INSERTED_AT_DESC.hashCode()
        result = 31 * result + status.hashCode()
        return result
    }

    override fun toString(): String =
        "IxmeTixLikedInput(orderBy=${OrderByEnum.INSERTED_AT_DESC}, status=${status})"
}
