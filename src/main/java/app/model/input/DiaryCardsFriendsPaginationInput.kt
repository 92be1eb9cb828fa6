/*
 * Holds a W_2-wrapped DiaryCardsCursor together with a plain integer size.
 */
package app.model.input

import T.W_2

data class DiaryCardsFriendsPaginationInput(val cursor: W_2<DiaryCardsCursor>, val size: Int)
