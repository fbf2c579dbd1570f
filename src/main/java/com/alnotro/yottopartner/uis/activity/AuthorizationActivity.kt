/*
 * The first screen of the authorization flow, showing either the server setup fragment or the user
 * login fragment, chosen by the saved app state.
 */
package com.alnotro.yottopartner.uis.activity

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alnotro.yottopartner.PartnerApplication
import com.alnotro.yottopartner.databinding.ActivityAuthorizationBinding
import com.alnotro.yottopartner.uis.fragment.serverauth.ServerAuthFragment
import com.alnotro.yottopartner.uis.fragment.userauth.UserAuthFragment

class AuthorizationActivity : BaseActivity() {
    private lateinit var binding: ActivityAuthorizationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthorizationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Disables the window's enter transition, a property that exists only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.enterTransition = null
        }

        // Runs only on a fresh start: after recreation the fragment manager restores the fragment
        // itself, and replacing it here would reset the step.
        if (savedInstanceState == null) {
            var fragment: Fragment = ServerAuthFragment.newInstance()
            PartnerApplication.mPreference?.let {
                // Server already configured (state 1): continue with user authorization
                if (it.getInt("app_state") == 1) {
                    fragment = UserAuthFragment.newInstance()
                }
            }
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate returns.
            supportFragmentManager
                .beginTransaction()
                .replace(binding.llContent.id, fragment)
                .commitNow()
        }
    }
}
