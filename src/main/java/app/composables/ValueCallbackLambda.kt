package app.composables

import app.model.FeedHeaderContent

/** Invokes the callback with the ad's button URL and the sponsor's name, if any. */
private class ValueCallbackLambda(
    val callback: Function2<String, String?, kotlin.Unit>,
    val first: FeedHeaderContent.Ad,
    val second: FeedHeaderContent.Sponsor?,
) : Function0<kotlin.Unit> {

    /** Returns Unit. */
    override fun invoke(): kotlin.Unit = run {
        // The sponsor name is null when there is no sponsor; the ad URL is always passed.
        callback.invoke(first.buttonUrl, second?.name)
    }
}
