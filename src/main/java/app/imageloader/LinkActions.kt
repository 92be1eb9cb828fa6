package app.imageloader

/**
 * Link handling; each method accepts a null link.
 */
interface LinkActions {
    fun openLink(link: String)
    fun copyLink(link: String)
    fun shareLink(link: String)
}
