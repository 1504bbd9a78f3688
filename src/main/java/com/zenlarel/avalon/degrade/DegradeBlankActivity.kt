/*
 * Shows a blank fallback screen at route /app/blank with the toolbar hidden, an optional title
 * from the injected blankTitle extra, and one button that goes back.
 */
package com.zenlarel.avalon.degrade

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenlarel.avalon.component.BaseActivity
import com.zenlarel.avalon.home.databinding.ActivityBlankBinding
import app.core.Navigator
import kotlin.jvm.JvmField

//白屏
@Route(path = "/app/blank")
class DegradeBlankActivity : BaseActivity<ActivityBlankBinding>() {

    @JvmField
    @Autowired
    var blankTitle: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolbar()
        // Injection sets the @Autowired blankTitle, so the field is read only after this call.
        Navigator.injectTarget(this)
        mViewBinding.run {
            // A null title leaves the empty view's own title unchanged.
            blankTitle?.let { title ->
                emptyView.setTitle(title)
            }
            emptyView.setButton("返回") {
                onBackPressed()
            }
        }
    }
}
