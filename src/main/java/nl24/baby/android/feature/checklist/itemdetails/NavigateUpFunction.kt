package nl24.baby.android.feature.checklist.itemdetails

/** Called when the item details screen's back button is tapped. */
typealias NavigateUpFunction = () -> Unit
