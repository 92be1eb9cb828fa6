package ralrimex.ui

import androidx.compose.runtime.Composer

class RecomposeUpdate(private val changed: Int) : (Composer?, Int) -> Unit {
  override fun invoke(composer: Composer?, changedMask: Int) {
    // Ignores changedMask and passes the captured flags with bit 0 always set.
    BabyNamePlaceholder(composer, changed or 0x1)
  }
}
