/*
 * Builds a state reducer that replaces only the gender field.
 */
package app.register

import app.settings.Gender
import app.settings.SignUpAddKidViewState

fun genderUpdate(gender: Gender): (SignUpAddKidViewState) -> SignUpAddKidViewState = { it.copy(gender = gender) }
