// Stand-in name: the vertical gap composable (Compose foundation's Spacer of a given height in dp)
// under the short name app.composables.MilestoneCard calls between its bullet rows.
package androidx.compose.ui.contentcapture

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object b_2 {
    @Composable
    fun c(heightDp: Int, modifier: Modifier) {
        Spacer(modifier.height(heightDp.dp))
    }
}
