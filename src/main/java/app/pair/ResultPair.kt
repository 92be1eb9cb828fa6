/*
 * Bundles an ActionButtons and a ClearCacheCoroutine into one read-only pair.
 */
package app.pair

import core.ActionButtons
import core.ClearCacheCoroutine

class ResultPair(
  val first: ActionButtons,
  val second: ClearCacheCoroutine,
)
