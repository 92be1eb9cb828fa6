/*
 * Lays out the inside of a small button: a centred label and, when iconRes is set, an icon pinned
 * to the right edge of the same Box. Padding on the label reserves room for the icon so the text
 * stays centred without running under it.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.LocalTypography

class PrimaryButtonSmallContent(
   private val modifier: Modifier,
   private val iconRes: Int?,
   private val label: String
) {
   @Composable
   operator fun RowScope.invoke() {
      Box(modifier, contentAlignment = Alignment.TopStart) {
         // Texto ...
         Text(
            text = label,
            modifier = Modifier
               .align(Alignment.Center)
               .padding(horizontal = if (iconRes == null) 0.dp else 32.dp), // espaço pro ícone
            textAlign = TextAlign.Center,
            style = LocalTypography.current.buttonLabel1,
         )
         // ... e ícone posicionado na extremidade direita

         iconRes?.let {
            // The icon has no content description, so screen readers get only the label text.
            Icon(
               painter = painterResource(it),
               contentDescription = null,
               modifier = Modifier.align(Alignment.CenterEnd)
            )
         }
      }
   }
}
