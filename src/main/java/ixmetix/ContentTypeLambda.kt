package ixmetix

/** Content type of the row at an index: the type function applied to the image there (written from LazyCardListBuilder). */
class ContentTypeLambda(
    private val kind: Int,
    private val type: (String) -> Any?,
    private val items: List<String>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type(items[index])
}
