/*
 * Page-selection callback that accepts a StageInfo and does nothing with it.
 */
package app.composables

import app.model.StageItem.StageInfo

private object IgnoreSelectionHandler : Function1<StageInfo, Unit> {
  override fun invoke(stageInfo: StageInfo) {}
}
