/*
 * Holds an account's id, optional email and locale, with a readable string form.
 */
package account

import app.locale.Country

data class AccountUiModel(
    val accountId:  String,
    val email:      String?,
    val locale:     Country
) {
    override fun toString(): String {
        return "AccountUiModel(id=$accountId, email=$email, locale=$locale)"
    }
}
