/*
 * Handles a tap on the join-society button: unless the binding's restriction prompt reports true,
 * it routes to the apply screen with the topic's society id and application notice.
 */
package com.zenlarel.avalon.society.ui.activity

import android.os.Bundle
import android.view.View
import app.core.Navigator
import app.ui.binding.promptIfRestricted
import com.zenlarel.avalon.society.databinding.ActivitySocietyActiveDetailBinding

class JoinApplyClickListener(
    private val binding: ActivitySocietyActiveDetailBinding,
    private val activity: SocietyActiveDetailActivity
) : (View) -> Unit {
    override fun invoke(view: View) {
        if (binding.promptIfRestricted()) return
        val bundle = Bundle()
        // Both extras are null while the activity's topic has not loaded.
        bundle.putString("societyId", activity.topic?.society?.id)
        bundle.putString("application_notice", activity.topic?.society?.application_notice)
        Navigator.navigate(activity, "/society/apply", bundle)
    }
}
