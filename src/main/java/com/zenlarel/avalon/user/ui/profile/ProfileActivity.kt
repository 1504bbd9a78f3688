/*
 * Screen at route "/user/profile" that hosts a ProfileFragment for the user id passed in the
 * intent. If the id is missing, it shows a dialog instead.
 */
package com.zenlarel.avalon.user.ui.profile

import android.os.Bundle
import app.core.Navigator
import app.util.StatusBarUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.user.databinding.ActivityPorfileBinding
import kotlin.jvm.JvmField

@Route(extras = 1, path = "/user/profile")
class ProfileActivity : BaseActivity<ActivityPorfileBinding>() {

    @Autowired
    @JvmField
    var mUserId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBar(this, darkContent = false, translucent = true)
        hideToolbar()
        // Injection must come before init, because init reads mUserId, which is filled only by
        // this call.
        Navigator.injectTarget(this)
        init()
    }

    private fun init() {
        // A null or empty id shows a "user not found" dialog whose left button closes the screen.
        // The fragment is not created in that case.
        if (mUserId.isNullOrEmpty()) {
            showSimpleDialog(
                message = "未找到该用户",
                leftCallback = {
                    finish()
                }
            )
            return
        }

        // Reaching this point means mUserId is non-empty, so the !! on the id cannot fail here.
        instantiateFragment(
            container = mViewBinding.flContainer,
            fragment = ProfileFragment.newInstance(mUserId!!, true)
        )
    }


}
