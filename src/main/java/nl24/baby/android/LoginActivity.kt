/*
 * Hosts the login screen by inflating activity_login and installing its toolbar as the action bar,
 * with the up button shown.
 */
package nl24.baby.android

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import app.injection.BaseActivity

class LoginActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_login)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)

        // Stays null if no support action bar was installed, hence the safe call.
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true) //enable back action
    }
}
