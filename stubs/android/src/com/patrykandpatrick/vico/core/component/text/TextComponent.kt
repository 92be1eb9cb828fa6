// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.core.component.text

import android.graphics.Typeface

/** How axis labels are written: ARGB colour, size in sp and typeface. */
class TextComponent {
    var color: Int = 0xFF000000.toInt()
    var textSizeSp: Float = 12f
    var typeface: Typeface? = null
}

fun textComponent(block: TextComponent.() -> Unit): TextComponent = TextComponent().apply(block)
