/*
 * Shared callback for permission results that does nothing with the granted flag.
 */
package com.zenlarel.avalon.home.view

class PermissionResultCallback : (Boolean) -> Unit {
    companion object {
        val instance = PermissionResultCallback()
    }

    override fun invoke(granted: Boolean) {

    }

}
