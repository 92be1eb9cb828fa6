/*
 * Data-binding adapters for text views. One shows a topic badge as a colored label. The other
 * turns web URLs into links that are handled through community link rules, with a custom-tab
 * fallback lambda.
 */
package app.imageloader

import android.text.util.Linkify
import android.widget.TextView
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import app.R
import app.ads2.ClickableSpanHandler
import app.ads2.CommunityDomains
import app.links.LinkClickMethod
import app.links.LinkRule
import app.links.LinkRuleSet
import app.model.input.Badge

object ViewBindings {

    @BindingAdapter("badge")
    @JvmStatic
    fun setBadge(view: TextView, badge: Badge?) {
        // NEW, HOT and PINNED map to strings; null or any other badge hides the view.
        val badgeVal = when (badge) {
            Badge.NEW -> R.string.badgeNew
            Badge.HOT -> R.string.badgeHot
            Badge.PINNED -> R.string.badgePinned
            else -> null
        }
        // PINNED gets yellow and every other non-null badge gets orange, so an unmapped badge is
        // colored but stays hidden.
        val badgeColor = badge?.let { value ->
            val col = when (value) {
                Badge.PINNED -> R.color.yellow
                else -> R.color.orange
            }
            ContextCompat.getColor(view.context, col)
        }
        view.isVisible = badgeVal != null
        badgeVal?.let { view.setText(it) }
        badgeColor?.let { view.setBackgroundColor(it) }
    }

    @BindingAdapter(
        "clickableSpan", "domainHelper"
    )
    @JvmStatic
    fun bindLinks(
        view: TextView,
        clickableSpan: ClickableSpanHandler,
        domainHelper: CommunityDomains?
    ) {
        // Without a domain helper, no links are added and the movement method is left unchanged.
        domainHelper ?: return
        // Web URLs are first turned into URL spans, which the movement method set below acts on.
        Linkify.addLinks(view, Linkify.WEB_URLS)
        val context = view.context
        // The rule set gets the forum, birth-club and group rules, clickableSpan.handleSlug, and a
        // lambda that opens a URL in a custom tab with a yellow toolbar.
        val linkRuleSet = LinkRuleSet(
            listOf(
                LinkRule.Forum(context, domainHelper),
                LinkRule.BirthClub(context, domainHelper),
                LinkRule.Group(context, domainHelper)
            ),
            clickableSpan::handleSlug
        ) {
            CustomTabsIntent.Builder()
                .setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams
                        .Builder()
                        .setToolbarColor(
                            ContextCompat.getColor(
                                view.context,
                                R.color.yellow
                            )
                        )
                        .build()
                )
                .build()
                .launchUrl(view.context, it)
        }
        view.movementMethod = LinkClickMethod(linkRuleSet)
        // Setting a movement method marks a TextView clickable and long-clickable, and these lines
        // reset both afterwards.
        view.isClickable = false
        view.isLongClickable = false
    }

}
