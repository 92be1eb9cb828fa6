package ixmetix

/** The content type of a card image row of the details list: one type for all (written from LazyCardListBuilder). */
object ProfileAdapter : (String) -> Any? {
    override fun invoke(image: String): Any? = null
}
