/*
 * Lets the user change their nickname. The edit field starts with the injected profile, and the
 * save button is enabled only when the text is non-blank and differs from the current nickname.
 * Saving sends the new nickname through UserApi.updateProfile, posts the returned profile as
 * sticky data on the "updateProfile" event, and closes the screen. A failure only shows a toast.
 */
package com.zenlarel.avalon.user.ui.settings

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.databinding.ActivityNicknameEditBinding
import app.core.Navigator
import app.network.ApiGateway
import app.network.user.UserApi
import app.ui.binding.launchOnActivity
import app.ui.binding.showToast
import tech.obnevik.library.event.RDataBus
import kotlin.jvm.JvmField

@Route(path = "/settings/nickname/edit")
class NicknameEditActivity : BaseActivity<ActivityNicknameEditBinding>() {

    @Autowired
    @JvmField
    var profile: UserProfile? = null

    fun saveNickname(nickname: String?) {
        launchOnActivity({
            // 修改昵称
            val service = ApiGateway.getService(UserApi::class.java)
            // A null nickname is sent as an empty string.
            val response = service.updateProfile(nickName = nickname ?: "").execute()
            showToast("修改成功")
            val updated = response.data
            if (updated != null) {
                RDataBus.getOrCreateEvent<UserProfile>("updateProfile").postStickyData(updated)
            }
            finish()
        }, {
            showToast("修改失败")
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("修改昵称")
        // Runs before profile is handed to the binding on the next line, so the injected value is
        // the one the screen shows.
        Navigator.injectTarget(this)
        mViewBinding.profile = profile
        mViewBinding.save.setOnClickListener {
            saveNickname(mViewBinding.nicknameEdit.text.toString())
        }
        mViewBinding.nicknameEdit.isFocusable = true
        mViewBinding.nicknameEdit.isFocusableInTouchMode = true
        mViewBinding.nicknameEdit.requestFocus()
        // 显示软键盘
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        )

        mViewBinding.nicknameEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Compares against the binding's profile. If there is no profile, nick_name is null
            // and any non-blank text enables saving. For example, an unchanged name or text of
            // only spaces keeps the save button disabled.
            override fun afterTextChanged(s: Editable?) {
                mViewBinding.save.isEnabled = s.toString() != mViewBinding.profile?.nick_name
                        && !s.toString().isBlank()
            }
        })

    }
}
