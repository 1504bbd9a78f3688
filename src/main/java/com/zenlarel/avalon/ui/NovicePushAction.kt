package com.zenlarel.avalon.ui

import app.core.Navigator
import app.util.AppContext
import app.util.MainHandler

/**
 * The reminder the user asked for when leaving the novice recitation: opens the recitation
 * record page again. Runs off the main thread, so the navigation is posted to it.
 */
object NovicePushAction : () -> Unit {
    override fun invoke() {
        MainHandler.post {
            Navigator.navigate(AppContext.getApplication(), "/publish/poem/record")
        }
    }
}
