/*
 * Forwards the URL of each clicked Markdown link to a plain string handler and ignores the view it
 * came from.
 */
package app.composables

import android.view.View
import io.noties.markwon.LinkResolver

internal class LinkClickListener(
  private val linkHandler: (String) -> Unit
) : LinkResolver {
  override fun resolve(view: View, link: String) {
    linkHandler(link)
  }
}
