/*
 * No-op (String) -> Unit handler that discards whatever string it receives.
 */
package nl24.baby.android.feature.checklist.itemdetails

val EmptyStringCallback: (String) -> Unit = { }
