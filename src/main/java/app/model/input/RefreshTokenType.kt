package app.model.input

/**
 * Same shape: only the name "RefreshToken" sets this descriptor apart.
 */
object RefreshTokenType {
  val type: T.ObjectType = T.ObjectType("RefreshToken", emptyList(), emptyList())
}
