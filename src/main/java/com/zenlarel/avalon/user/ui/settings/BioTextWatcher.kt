/*
 * Enables the save button only while the text differs from the bound profile's bio; with no bound
 * profile, any text, even empty, differs from null and enables it.
 */
package com.zenlarel.avalon.user.ui.settings

import android.text.Editable
import android.text.TextWatcher
import com.zenlarel.avalon.user.databinding.ActivityBioEditBinding

class BioTextWatcher(val binding: ActivityBioEditBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        binding.save.isEnabled = s.toString() != binding.profile?.bio
    }
}
