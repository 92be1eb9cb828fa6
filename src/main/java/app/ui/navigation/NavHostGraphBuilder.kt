/*
 * Builds the onboarding and sign-up navigation graph as a callable that receives a
 * NavGraphBuilder. Onboarding leads into a nested sign-up graph that opens on the welcome screen.
 * The welcome and add-kid screens write one entry into the RegisterChildViewModel's
 * SavedStateHandle and then move to registration, which calls onSubmit and goes to the success
 * screen, which hands control to onSignUpCompleted. The shared view models are scoped to the
 * nested graph's back stack entry, so they live as long as that graph stays on the back stack.
 */
package app.ui.navigation

import addkid.model.AddKidData
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.composables.NavigationClickLambda
import nl24.baby.android.ui.view.LocaleSelectionHandler
import nl24.baby.android.ui.view.NavigateToMainAction
import nl24.baby.android.ui.view.register.RegisterChildViewModel
import nl24.baby.android.ui.view.register.RegistrationViewModel
import nl24.baby.android.ui.view.register.SignUpAddKidViewModel
import app.onboarding2.OnboardingScreen
import routes.Routes
import app.register.RegistrationScreen
import app.register.SignUpAddKidScreen
import app.register.SignUpSuccessScreen
import app.register.SignUpWelcomeScreen

/**
 * Implementing the function type lets an instance be passed anywhere a (NavGraphBuilder) -> Unit
 * lambda is expected.
 */
class NavHostGraphBuilder(
    private val navController: NavHostController,
    private val deviceKey: String,
    private val onSubmit: LocaleSelectionHandler,
    private val onSignUpCompleted: NavigateToMainAction
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // A local extension so that composable and navigation resolve against the builder; it is
        // applied to the builder by the with block at the end.
        fun NavGraphBuilder.signUpFlowGraph() {
            // Navigating to the graph route rather than a screen route lands on Welcome, the
            // graph's start destination.
            composable(Routes.Onboarding.route) {
                OnboardingScreen(
                    hiltViewModel()
                ) { navController.navigate(Routes.SignUp.Graph.route) }
            }

            navigation(
                startDestination = Routes.SignUp.Welcome.route,
                route = Routes.SignUp.Graph.route
            ) {
                // The sign-up screens share their view models through the graph's back stack entry,
                // and each choice keeps only its own key in the SavedStateHandle.
                composable(Routes.SignUp.Welcome.route) { backStackEntry ->
                    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(Routes.SignUp.Graph.route) }
                    // getBackStackEntry throws if the sign-up graph is not on the back stack, so
                    // these screens must be reached through the nested graph.
                    val registerChildViewModel = hiltViewModel<RegisterChildViewModel>(parentEntry)

                    // Pregnancy stores the callback's value under dueDate, wish-to-conceive stores
                    // true, and a child choice writes nothing yet because AddKid stores kidData
                    // later.
                    SignUpWelcomeScreen(
                        onPregnancySelected = {
                            val savedStateHandle = registerChildViewModel.savedStateHandle
                            savedStateHandle.remove<Any>("wishToConceive")
                            savedStateHandle.remove<Any>("kidData")
                            savedStateHandle["dueDate"] = it
                            navController.navigate(Routes.SignUp.Registration.route)
                        },
                        onWishToConceiveSelected = {
                            val savedStateHandle = registerChildViewModel.savedStateHandle
                            savedStateHandle.remove<Any>("dueDate")
                            savedStateHandle.remove<Any>("kidData")
                            savedStateHandle["wishToConceive"] = true
                            navController.navigate(Routes.SignUp.Registration.route)
                        },
                        onChildSelected = { navController.navigate(Routes.SignUp.AddKid.route) },
                        onTitleClick = { navController.navigateUp() }
                    )
                }

                composable(Routes.SignUp.AddKid.route) { backStackEntry ->
                    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(Routes.SignUp.Graph.route) }
                    // Because it is scoped to the graph, the add-kid input survives navigating up
                    // to Welcome and coming back while the graph entry remains.
                    val signUpAddKidViewModel = hiltViewModel<SignUpAddKidViewModel>(parentEntry)
                    val registerChildViewModel = hiltViewModel<RegisterChildViewModel>(parentEntry)

                    SignUpAddKidScreen(
                        viewModel = signUpAddKidViewModel,
                        onKidSaved = {
                            val date = requireNotNull(it.selectedDate)
                            val addKidData = AddKidData(
                                gender = it.gender,
                                name = it.name,
                                selectedDate = date,
                            )
                            val savedStateHandle = registerChildViewModel.savedStateHandle
                            savedStateHandle.remove<Any>("dueDate")
                            savedStateHandle.remove<Any>("wishToConceive")
                            savedStateHandle["kidData"] = addKidData
                            navController.navigate(Routes.SignUp.Registration.route)
                        },
                        navigateUpOrInvokeAction = { navController.navigateUp() }
                    )
                }

                composable(Routes.SignUp.Registration.route) { backStackEntry ->
                    val parentEntry = remember(backStackEntry) { navController.getBackStackEntry(Routes.SignUp.Graph.route) }
                    // Taken from the graph entry, this is the same instance Welcome or AddKid
                    // wrote into, so registration sees whichever key was set last.
                    val registerChildViewModel = hiltViewModel<RegisterChildViewModel>(parentEntry)
                    val registrationViewModel = hiltViewModel<RegistrationViewModel>(parentEntry)
                    RegistrationScreen(
                        registrationViewModel,
                        registerChildViewModel,
                        joinGroupsViewModel = hiltViewModel(),
                        deviceKey = deviceKey,
                        navigationClickLambda = NavigationClickLambda(navController, 1),
                        onRegistrationSubmitted = {
                            onSubmit(it)
                            navController.navigate(Routes.SignUp.Success.route)
                        }
                    )
                }

                composable(Routes.SignUp.Success.route) {
                    SignUpSuccessScreen(onSignUpCompleted)
                }
            }
        }

        // Only the sign-up flow is added to the supplied builder; no other destinations are
        // registered here.
        with(builder) {
            signUpFlowGraph()
        }
    }
}
