/*
 * Declares the service the JPush SDK runs on, adding nothing to JCommonService.
 */
package com.zenlarel.avalon.service

import cn.jpush.android.service.JCommonService

class JPushService : JCommonService()
