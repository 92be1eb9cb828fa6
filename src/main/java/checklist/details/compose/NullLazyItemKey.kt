package checklist.details.compose

object NullLazyItemKey : (Any) -> Any? {

  /**
   * Ignores its argument.
   */
  override fun invoke(item: Any): Any? {
    // every item gets the same, null content type
    return null
  }
}
