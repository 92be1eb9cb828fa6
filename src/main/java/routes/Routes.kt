/*
 * Gives each navigation destination its route string; the nested SignUp group has its own graph
 * route "signUp" and puts its screens under "signUp/".
 */
package routes

/** Routes of the sign-up graph of MainComposeActivity. */
sealed class Routes(val route: String) {
    object Onboarding : Routes("onboarding")

    sealed class SignUp(route: String) : Routes(route) {
        object Graph : SignUp("signUp")
        object Welcome : SignUp("signUp/welcome")
        object AddKid : SignUp("signUp/addKid")
        object Registration : SignUp("signUp/registration")
        object Success : SignUp("signUp/success")
    }
}
