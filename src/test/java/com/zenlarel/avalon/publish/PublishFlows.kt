package com.zenlarel.avalon.publish

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.CheckBox
import android.widget.EditText
import app.core.Navigator
import app.login.service.LoginService
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.R
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.ui.OtherPhoneActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Steps the publish and media tests share: routes, a phone login through the app's SMS screen, picture files. */
object PublishFlows {
    val app get() = RuntimeEnvironment.getApplication()

    fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }

    /** Opens [path] the way the app does (Navigator/ARouter) and answers the intent it started. */
    fun open(path: String, args: Bundle? = null): Intent {
        Navigator.navigate(app, path, args)
        return nextStarted()
    }

    /** A full login: phone, SMS code from the server replacement, protocol box, login button. */
    fun phoneLogin(phone: String) {
        val screen = Robolectric.buildActivity(OtherPhoneActivity::class.java, open("/login/other_phone")).setup().get()
        screen.findViewById<EditText>(R.id.et_phone)!!.setText(phone)
        screen.findViewById<android.view.View>(R.id.tv_get_code)!!.performClick()
        val code = waitFor { TestServer.server.lastSmsCode(phone) }
        screen.findViewById<EditText>(R.id.et_verify_code)!!.setText(code)
        screen.findViewById<CheckBox>(R.id.cb_protocol)!!.isChecked = true
        screen.findViewById<android.view.View>(R.id.btn_bind_login)!!.performClick()
        val login = LoginService.getService()!!
        waitFor { (login.isVerified() && !login.isLoggedIn()).takeIf { it } }
        while (shadowOf(app).nextStartedActivity != null) Unit
    }

    fun freshPhone() = "139" + (System.nanoTime() % 100_000_000).toString().padStart(8, '0')

    /** A real JPEG file of [w]x[h] pixels. */
    fun jpeg(name: String, w: Int = 64, h: Int = 48): File {
        val f = File(app.filesDir, "$name.jpg")
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return f
    }

    /** GET [path] from the server replacement (checks what the app stored there). */
    fun serverGet(path: String): String =
        java.net.URL(TestServer.server.baseUrl().trimEnd('/') + path).readText()
}
