package app.model.input

/**
 * Only get the birth cards the user matched on; always ordered by INSERTED_AT_DESC.
 */
@Suppress("unused")
class IxmeTixMatchedInput {
    /**
     * With no fields, all instances are equal; the hash is the constant INSERTED_AT_DESC hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IxmeTixMatchedInput) return false
        return true
    }

    override fun hashCode(): Int {
        return OrderByEnum.INSERTED_AT_DESC.hashCode()
    }

    override fun toString(): String =
        "IxmeTixMatchedInput(orderBy=${OrderByEnum.INSERTED_AT_DESC})"
}
