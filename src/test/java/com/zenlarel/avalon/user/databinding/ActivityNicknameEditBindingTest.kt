package com.zenlarel.avalon.user.databinding

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.zenlarel.avalon.R
import com.zenlarel.avalon.service_providers.model.UserProfile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Data binding: a layout id finds its generated Impl through the app's mappers, and a variable set rebinds. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityNicknameEditBindingTest {

    @Test
    fun aLayoutInflatesToItsImplAndAVariableRebindsOnTheMainLooper() {
        val binding = DataBindingUtil.inflate<ActivityNicknameEditBinding>(
            LayoutInflater.from(RuntimeEnvironment.getApplication()), R.layout.activity_nickname_edit, null, false)
        assertTrue(binding is ActivityNicknameEditBindingImpl)
        binding.setProfile(UserProfile(nick_name = "李白"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("李白", binding.nicknameEdit.text.toString())
        binding.setProfile(UserProfile(nick_name = "杜甫"))
        binding.executePendingBindings()
        assertEquals("杜甫", binding.nicknameEdit.text.toString())
    }
}
