/*
 * Bundles the ordered rules with the callbacks LinkClickMethod calls for matched and unmatched
 * links.
 */
package app.links

import app.imageloader.CustomTabLauncher
import app.imageloader.SlugHandler

class LinkRuleSet(
    val rules: List<LinkRule>,
    val onTopicClick: SlugHandler,
    val onUnknownLink: CustomTabLauncher,
)
