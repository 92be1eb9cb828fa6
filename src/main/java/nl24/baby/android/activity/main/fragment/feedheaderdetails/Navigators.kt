package nl24.baby.android.activity.main.fragment.feedheaderdetails

/** Opens the 3-D viewer for a pelrivo model id. */
typealias PelrivoIdNavigator = (String) -> Unit

/** Leaves the header details screen. */
typealias NavigateUpAction = () -> Unit
