package app.composables

import app.model.ArticleData

/**
 * What a tap on an article card's image or title does: an article with a PelriVo id opens it,
 * any other opens the card's button URL as a link, if there is one and a link handler.
 */
private fun openArticle(articleData: ArticleData, openPelriVo: (String) -> Unit, openLinkOut: ((String) -> Unit)?) {
    val pelriVoId = articleData.pelriVoId
    if (pelriVoId != null) openPelriVo(pelriVoId) else articleData.buttonUrl?.let { openLinkOut?.invoke(it) }
}

/** The article card's image click. */
class ArticleCardImageClick(
    private val articleData: ArticleData,
    private val openPelriVo: (String) -> Unit,
    private val openLinkOut: ((String) -> Unit)?,
) : () -> Unit {
    override fun invoke() = openArticle(articleData, openPelriVo, openLinkOut)
}

/** The article card's title (button) click. */
class ArticleCardTitle(
    private val articleData: ArticleData,
    private val openPelriVo: (String) -> Unit,
    private val openLinkOut: ((String) -> Unit)?,
) : () -> Unit {
    override fun invoke() = openArticle(articleData, openPelriVo, openLinkOut)
}
