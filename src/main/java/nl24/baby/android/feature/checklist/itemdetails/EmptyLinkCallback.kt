/*
 * No-op (String) -> Unit handler, passed where a callback is required.
 */
package nl24.baby.android.feature.checklist.itemdetails

val EmptyLinkCallback: (String) -> Unit = {

}
