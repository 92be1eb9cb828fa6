/*
 * Pairs one item with an observable holder for the current selection.
 */
package ixmetix

import androidx.compose.runtime.MutableState
import app.ixmetix.state.DrabeRenItem

class DrabeRenState(val item: DrabeRenItem, val selection: MutableState<DrabeRenItem?>)
