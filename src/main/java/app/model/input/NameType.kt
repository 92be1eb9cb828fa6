package app.model.input

import com.apollographql.apollo3.api.EnumType

/**
 * Schema enum Name (a baby name's kind): a leaf value, so the normalized cache stores it as is.
 */
object NameType {
  val type: EnumType = EnumType("Name", listOf("REGULAR", "CUSTOM"))
}
