package com.syrivan.salesforce

import android.view.KeyEvent
import com.salesforce.androidsdk.ui.LoginActivity

class SalesForceLoginActivity : LoginActivity() {
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back closes the login screen; all other keys are consumed
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish()
            return false
        }
        // Returning true stops every non-Back key from reaching the login page's default handling.
        return true
    }
}
