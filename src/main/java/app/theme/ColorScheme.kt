/*
 * Holds one colour for each named role of a theme; AppTheme builds the instances that are passed
 * down the tree. Computed properties expose further names that read the stored colours, so each
 * alias always matches its source field.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class TwentyFourBabyColorScheme(
    val primary: Color,
    val primaryVariant: Color,
    val primaryText: Color,
    val secondary: Color,
    val secondaryVariant: Color,
    val secondaryText: Color,
    val tertiary: Color,
    val tertiaryText: Color,
    val quaternaryText: Color,
    val accessory: Color,
    val accent: Color,
    val button: Color,
    val buttonDisabled: Color,
    val secondaryButtonContent: Color,
    val secondaryButtonOutline: Color,
    val inputFieldContent: Color,
    val inputFieldOutline: Color,
    val bubbleSelf: Color,
    val bubbleOther: Color,
    val cardBackground: Color,
    val indicatorBackground: Color,
    val error: Color,
    val affirmative: Color,
    val pageBackground: Color,
    val bottomSheetBackground: Color,
    val separator: Color,
    val quarternaryText: Color,
    val forumTag: Color,
    val forumListTag: Color,
    val forumAction: Color,
    val forumCardBackground: Color,
    val forumCardOutline: Color,
    val subtitleText: Color,
    val chipBackground: Color,
    val neutral: Color,
    val circleBackground: Color,
    val contentCardBackground: Color,
    val contentCardTitle: Color,
) {
    // The same colours under the role names (and the one-letter field names) that other screens read.
    val text: Color get() = primaryText
    /**
     * These getters have no storage of their own. copy(primaryText = x) therefore changes text,
     * textPrimary, onPrimary, content and c at once, and none of them take part in equals or
     * hashCode.
     */
    val textPrimary: Color get() = primaryText
    val textColor: Color get() = primaryText
    val topBarContent: Color get() = primaryText
    val onBackground: Color get() = primaryText
    val onPrimary: Color get() = primaryText
    /**
     * This reads quaternaryText, not the separate quarternaryText field, and the two hold
     * different colours in both schemes.
     */
    val quaternary: Color get() = quaternaryText
    val background: Color get() = pageBackground
    val containerBackground: Color get() = cardBackground
    val surface: Color get() = cardBackground
    /**
     * This follows inputFieldOutline, whereas border follows separator, so the two outline names
     * can differ.
     */
    val outline: Color get() = inputFieldOutline
    val border: Color get() = separator
    val content: Color get() = primaryText
    val c: Color get() = primaryText
    val y: Color get() = bottomSheetBackground
    val z: Color get() = separator
}
