/*
 * Receives JPush custom messages, copies their fields into a PushMessage and forwards it to the
 * listener PushServiceManager currently returns. A null message, or no listener, means the message
 * is only logged.
 */
package com.zenlarel.avalon.receiver

import android.content.Context

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.zenlarel.avalon.service_providers.model.PushMessage

import base.common.app.service.push.PushServiceManager

import common.android.base.debug.Logger

class JPushReceiver : JPushMessageReceiver() {

    override fun onMessage(context: Context?, msg: CustomMessage?) {
        super.onMessage(context, msg)
        Logger.debug("JPush", "receiver onMessage: $msg")
        msg?.run {
            // Arguments are positional, so their order must match PushMessage's field order.
            val pushMessage = PushMessage(messageId, extra, message, contentType, title, senderId, appId, platform.toByte())
            val serviceListener = PushServiceManager.Companion.getPushListener()
            serviceListener?.onMessage(pushMessage)
        }
    }
}
