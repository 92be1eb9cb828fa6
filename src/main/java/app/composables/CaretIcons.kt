/*
 * Exposes the left and right carets as getters returning Material's rounded auto-mirrored keyboard
 * arrows, which flip in right-to-left layouts.
 */
package app.composables

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.ui.graphics.vector.ImageVector

/** The period navigation's carets (FeedHeaderKt's LabeledProgressNavigation): Material's rounded arrows. */
val IconCaretLeft: ImageVector get() = Icons.AutoMirrored.Rounded.KeyboardArrowLeft
val IconCaretRight: ImageVector get() = Icons.AutoMirrored.Rounded.KeyboardArrowRight
