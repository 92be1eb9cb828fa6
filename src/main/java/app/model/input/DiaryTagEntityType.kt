/*
 * Exposes a single shared M_2 value, stored as type, named "DiaryTagEntity".
 */
package app.model.input

import T.M_2

object DiaryTagEntityType {
    val type = M_2("DiaryTagEntity")
}
