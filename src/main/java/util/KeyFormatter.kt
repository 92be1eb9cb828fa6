package util

/** Builds a list key from a prefix and an id: format("update_child_", "7") is "update_child_7". */
object KeyFormatter {
    fun format(prefix: String, id: String): String = prefix + id
}
