package ralrimex.ui

import androidx.compose.runtime.Composer

class RecomposeUpdate(private val changed: Int) : (Composer?, Int) -> Unit {
  override fun invoke(p1: Composer?, p2: Int) {
    // Ignores p2 and passes the captured flags with bit 0 always set.
    BabyNamePlaceholder(p1, changed or 0x1)
  }
}
