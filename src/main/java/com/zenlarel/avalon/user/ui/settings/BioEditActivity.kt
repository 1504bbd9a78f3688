/*
 * Screen for editing the user's bio: it takes the profile passed through the route, binds it to
 * the layout, and sends the edited text to the user API on save. onCreate must inject route
 * arguments before binding, since profile is null until then. A successful response is posted as
 * sticky data on the "updateProfile" event so later observers get the new profile, then the
 * activity finishes; a failure only shows a toast.
 */
package com.zenlarel.avalon.user.ui.settings

import android.os.Bundle
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.databinding.ActivityBioEditBinding
import app.core.Navigator
import app.network.ApiGateway
import app.network.user.UserApi
import app.ui.binding.launchOnActivity
import app.ui.binding.showToast
import app.util.MainHandler
import tech.obnevik.library.event.RDataBus
import kotlin.jvm.JvmField

@Route(path = "/settings/bio/edit")
class BioEditActivity : BaseActivity<ActivityBioEditBinding>() {
    /**
     * A plain public field so the injector can assign it directly during onCreate.
     */
    @Autowired(name = "profile")
    @JvmField
    var profile: UserProfile? = null

    fun saveBio(bio: String) {
        launchOnActivity({
            // Blank input such as "   " is sent as an empty string; any other text is sent
            // unchanged, surrounding spaces included. execute() blocks until the response arrives.
            val response = ApiGateway.getService(UserApi::class.java).updateProfile(if (bio.isBlank()) "" else bio).execute()
            showToast("修改成功")
            // The event is posted through MainHandler, and only when the response carries a
            // profile.
            MainHandler.post {
                val profile = response.data
                profile?.also {
                    RDataBus.getOrCreateEvent<UserProfile>("updateProfile").postStickyData(profile)
                }
            }
            finish()
        }, {
            showToast("修改失败")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "修改个人介绍"
        // Fills profile from the intent; the binding on the next line depends on it.
        Navigator.injectTarget(this)

        mViewBinding.profile = profile
        mViewBinding.save.setOnClickListener {
            saveBio(mViewBinding.bioEdit.text.toString())
        }

        mViewBinding.bioEdit.isFocusable = true
        mViewBinding.bioEdit.isFocusableInTouchMode = true
        mViewBinding.bioEdit.requestFocus()
        // Keeps the soft keyboard open along with the focused edit field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        // Added after the profile is bound, because the watcher compares the text against
        // binding.profile.
        mViewBinding.bioEdit.addTextChangedListener(BioTextWatcher(mViewBinding))
    }
}
