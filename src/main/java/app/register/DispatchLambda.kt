package app.register

import app.cache.PageCacheClient
import app.model.input.StatusType
import app.settings.SignUpAddKidViewState
import nl24.baby.android.PregnancyFragment

/**
 * kind picks the branch: 0 renames, 1 completes the ad flow and returns Unit, anything else
 * fetches a profile.
 */
class DispatchLambda(private val value: Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = if (kind == 0) {
        (p1 as SignUpAddKidViewState).copy(name = value as String)
    } else if (kind == 1) {
        (p1 as StatusType); PregnancyFragment.completeAdFlow(value as PregnancyFragment); Unit
    } else {
        (p1 as String); kotlinx.coroutines.runBlocking { (value as PageCacheClient).fetchProfile(p1) }
    }
}
