/*
 * Login form fragment that binds LoginViewModel to the fragment_login layout through data binding.
 * The view model's LiveData feeds observers that receive the binding or the fragment. The buttons
 * get click listeners that each receive the fragment and a numeric code.
 */
package nl24.baby.android

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.analytics2.AnalyticsEvent
import app.analytics2.AnalyticsSink
import app.databinding.LoginFormBinding
import app.injection.LoginActivityFragmentBase
import app.injection.LoginEmailObserver
import app.injection.LoginErrorObserver
import app.injection.LoginSuccessObserver
import app.profileedit.coroutine.FragmentClickListener
import app.profileedit.coroutine.ProfileEditClickListener
import nl24.baby.android.viewmodels.LoginViewModel

class LoginActivityFragment: LoginActivityFragmentBase() {

    val viewModel: LoginViewModel by viewModels()
    lateinit var binding: LoginFormBinding

    lateinit var eventSender: AnalyticsSink

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        viewModel.apply {
            // One observer instance is shared by email and password, so it runs whenever either
            // field changes.
            val emailObserver = LoginEmailObserver(binding, this@LoginActivityFragment)
            email.observe(viewLifecycleOwner, emailObserver)
            password.observe(viewLifecycleOwner, emailObserver)

            // The error and status-message observers receive the fragment itself.
            errorState.observe(viewLifecycleOwner, LoginErrorObserver(this@LoginActivityFragment))
            statusMessage.observe(viewLifecycleOwner, LoginSuccessObserver(this@LoginActivityFragment))
        }

        binding.apply {
            // Setting the lifecycle owner lets LiveData expressions in the layout update the
            // views.
            lifecycleOwner = this@LoginActivityFragment.viewLifecycleOwner
            // Inside binding.apply the binding has its own viewModel property, so the fragment's
            // property must be named with a qualified this.
            viewModel = this@LoginActivityFragment.viewModel

            // The login and forgot-password actions share ProfileEditClickListener and differ only
            // by the number they pass.
            loginButton.setOnClickListener(ProfileEditClickListener(this@LoginActivityFragment, 2))
            registerButton.setOnClickListener(FragmentClickListener(this@LoginActivityFragment, 1))
            // The forgot-password view is found on the root with findViewById, not through a
            // binding field.
            root.findViewById<View>(R.id.forgot_password).setOnClickListener(ProfileEditClickListener(this@LoginActivityFragment, 3))

        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so each return to the login screen is tracked.
        eventSender.trackScreen(AnalyticsEvent.LOGIN, LoginActivityFragment::class.java.name)
    }
}
