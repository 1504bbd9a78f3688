package com.zenlarel.avalon.ui

import android.view.View
import com.zenlarel.avalon.home.databinding.ActivityMainBinding

/**
 * The plus button sits over the create tab (index 2) and acts as a tap on it.
 */
class PlusButtonClick(
    private val binding: ActivityMainBinding,
    private val logic: MainActivityLogic
) : (View) -> Unit {
    override fun invoke(view: View) {
        binding.container.findTabView(logic.tabItems[2])?.performClick()
    }
}
