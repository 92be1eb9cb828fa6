/*
 * Groups the thirteen text styles the app's screens draw with into one immutable value, which the
 * theme provides through LocalTypography. The constructor fields hold the styles, and every other
 * property is a getter that returns one of those fields. An alias therefore always tracks its
 * field, and it adds nothing to equals or copy.
 */
package app.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle

@Immutable
data class TwentyFourBabyTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val p1: TextStyle,
    val p2: TextStyle,
    val caption: TextStyle,
    val caption2: TextStyle,
    val forumPostSubtitle: TextStyle,
    val buttonLabel1: TextStyle,
    val buttonLabel2: TextStyle,
    val buttonLabel3: TextStyle,
    val buttonLabel4: TextStyle
) {
    // The same styles under the longer names that some screens read.
    val heading1: TextStyle get() = h1
    val heading2: TextStyle get() = h2
    val heading3: TextStyle get() = h3
    val heading4: TextStyle get() = h4
    val paragraph1: TextStyle get() = p1
    val paragraph2: TextStyle get() = p2

    // The same styles under the role names (and the one-letter field names) that other screens read.
    val title: TextStyle get() = h3
    val titleStyle: TextStyle get() = h3
    val topBarTitle: TextStyle get() = h3
    /**
     * heading maps to h2, not h1; with Typography.babyTypography that is 22sp against h1's 26sp.
     */
    val heading: TextStyle get() = h2
    val subtitle: TextStyle get() = p2
    val body: TextStyle get() = p1
    val bodyStyle: TextStyle get() = p1
    val body1: TextStyle get() = p1
    val bodyLarge: TextStyle get() = p1
    val bodyMedium: TextStyle get() = p2
    val valueStyle: TextStyle get() = p2
    val label: TextStyle get() = caption
    val labelStyle: TextStyle get() = caption
    val captionTitle: TextStyle get() = caption2
    val description: TextStyle get() = caption
    val headingH1: TextStyle get() = h1
    val bodyRegular1: TextStyle get() = p1
    /**
     * descriptionStyle returns p2, while description returns caption, so the two similar names
     * give different sizes (14sp and 12sp in Typography.babyTypography).
     */
    val descriptionStyle: TextStyle get() = p2
    val a: TextStyle get() = h1
    val e: TextStyle get() = p1
}
