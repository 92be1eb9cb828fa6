package args

import android.os.Bundle
import androidx.core.os.bundleOf
import app.graphql.adapter4.DiaryFeedCard

/** The arguments of the diary-card screen (BraveVanViewModel reads userId and braveVanId) for one card of a feed. */
class DiaryCardArgs {
    fun toBundle(card: DiaryFeedCard): Bundle = bundleOf("userId" to card.user.id, "braveVanId" to card.id)
}
