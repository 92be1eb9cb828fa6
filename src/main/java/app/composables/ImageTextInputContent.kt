/*
 * Draws the frame around a text field: a bordered, rounded box with an optional header block and a
 * placeholder that shows while the value is empty. The caller passes the real editing field as
 * innerTextField. It is drawn last in the same Box as the placeholder, so the two overlap. When a
 * header slot is given, it sits next to two fixed labels, the second of which fires onClick, and a
 * divider separates that block from the input.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.theme.AppFontFamily
import app.theme.getColors
import app.theme.getTypography

/**
 * When header is null, the whole header block is skipped, including both labels and the divider,
 * so onClick can never fire.
 */
class ImageTextInputContent(
   private val header: @Composable (() -> Unit)?,
   private val onClick: () -> Unit,
   private val value: String,
   private val placeholder: String,
) {
   @Composable
   operator fun invoke(innerTextField: @Composable () -> Unit) {
      // The border is drawn first and then the clip, so the background follows the 8dp rounded
      // corners. Padding comes last in the chain, so the content is inset inside the coloured
      // background rather than outside it.
      Column(
         Modifier.fillMaxWidth()
            .heightIn(min = 40.dp)
            .border(1.dp, getColors().z, RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp))
            .background(getColors().inputFieldContent)
            .padding(12.dp, 8.dp),
         Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
         Alignment.Start
      ) {
         // Header
         if (header != null) {
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(6.dp), Alignment.Start) {
               Row(
                  Modifier.fillMaxWidth(),
                  horizontalArrangement = Arrangement.spacedBy(12.dp),
                  verticalAlignment = Alignment.CenterVertically
               ) {
                  // The header slot is placed at the start of the row, and the label column takes
                  // all remaining width through weight(1f).
                  header.invoke()

                  Column(
                     Modifier.weight(1f),
                     verticalArrangement = Arrangement.Top,
                     horizontalAlignment = Alignment.Start
                  ) {
                     Text(
                        text = stringResource(R.string.quepoll),
                        modifier = Modifier.fillMaxWidth(),
                        color = getColors().c,
                        style = TextStyle(
                           fontSize = 10.sp,
                           fontWeight = FontWeight.Normal,
                           fontStyle = FontStyle.Normal,
                           fontFamily = AppFontFamily,
                           lineHeight = 15.sp,
                        )
                     )
                     // Only this second label is clickable. Because fillMaxWidth comes before
                     // clickable, the tap target covers the full column width, not just the text.
                     Text(
                        text = stringResource(R.string.poll),
                        modifier = Modifier.fillMaxWidth().clickable { onClick.invoke() },
                        color = getColors().c,
                        style = TextStyle(
                           fontSize = 10.sp,
                           fontWeight = FontWeight.SemiBold,
                           fontStyle = FontStyle.Normal,
                           fontFamily = AppFontFamily,
                           lineHeight = 15.sp,
                        ),
                     )
                  }
               }
               Divider(Modifier.fillMaxWidth(), thickness = 1.dp, color = getColors().z)
            }
         }

         // Campo de texto com placeholder opcional
         Box(contentAlignment = Alignment.CenterStart) {
            // The placeholder appears only for an empty value, at half opacity. Both children are
            // aligned CenterStart, so it lines up under the field's own text.
            if (value.isEmpty()) {
               Text(
                  text = placeholder,
                  color = getColors().c.copy(alpha = 0.5f),
                  style = getTypography().paragraph2
               )
            }
            // This is drawn after the placeholder so the editable field sits on top of it.
            innerTextField.invoke()
         }
      }
   }

}
