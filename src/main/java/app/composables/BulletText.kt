package app.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * One bullet row of a list card: the bullet icon in bulletColor, then the text in textColor. The
 * caller's third colour (accentColor) is the same accent as the bullet's; plain text has no other
 * part to colour.
 */
object BulletText {
    @Composable
    fun show(
        text: String,
        modifier: Modifier,
        bulletColor: Color,
        textColor: Color,
        accentColor: Color,
        bulletRes: Int,
        style: TextStyle,
    ) {
        Row(modifier = modifier, verticalAlignment = Alignment.Top) {
            Icon(
                painter = painterResource(bulletRes),
                contentDescription = null,
                tint = bulletColor,
                modifier = Modifier.padding(top = 2.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(text = text, color = textColor, style = style)
        }
    }
}
