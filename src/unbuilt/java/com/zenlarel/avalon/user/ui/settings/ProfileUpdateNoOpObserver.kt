/*
 * Observer of nullable UserProfile values that discards each one, for calls whose result goes
 * unused.
 */
package com.zenlarel.avalon.user.ui.settings

import androidx.lifecycle.Observer

import com.zenlarel.service_login.UserProfile

object ProfileUpdateNoOpObserver : Observer<UserProfile?> {
    override fun onChanged(t: UserProfile?) {
        // No-op
    }
}
