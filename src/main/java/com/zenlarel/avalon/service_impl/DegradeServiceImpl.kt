/*
 * Registered with ARouter as the degrade service, so onLost runs whenever navigation finds no
 * route for a path.
 */
package com.zenlarel.avalon.service_impl

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.launcher.ARouter

/**
 * A route that is not found opens the blank page instead.
 */
@Route(path = "/degrade/blank/service")
class DegradeServiceImpl : DegradeService {

    override fun init(context: Context?) {
    }

    override fun onLost(context: Context?, postcard: Postcard?) {
        // The lost postcard is ignored: every unknown path opens the same blank page, started with
        // the caller's context and titled through the blankTitle extra.
        ARouter.getInstance().build("/app/blank")
            .withString("blankTitle", "页面不存在")
            .navigation(context)
    }
}
