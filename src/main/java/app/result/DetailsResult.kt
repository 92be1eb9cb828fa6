/*
 * Details load result: the name statistics detail on success, else an error.
 */
package app.result

import app.ralrimex.state.BabyNameInfo

sealed class DetailsResult {
    data class Details(val details: BabyNameInfo.NameStats.NameStatsDetail) : DetailsResult()
    data object Error : DetailsResult()
}
