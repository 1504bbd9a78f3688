/*
 * Signs in a fresh phone account through SignIn, opens that user's own profile, presses its edit
 * button and builds EditProfileActivity from the intent this starts. Each test changes one thing:
 * gender through an alert dialog, nickname and bio through their own edit screens, an interest row
 * in a list, or the worn avatar widget. The test then waits for the page to show the change and
 * reads the data back from UserApi to confirm the server stored it. Rows are found by their text,
 * clicks go through the shared debounced click, and SignIn.signOut runs after every test.
 */
package com.zenlarel.avalon.user

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.Navigator
import app.network.ApiGateway
import app.network.user.UserApi
import com.zenlarel.avalon.AppStartTest.Companion.views
import com.zenlarel.avalon.AppStartTest.Companion.waitFor
import com.zenlarel.avalon.TestServer
import com.zenlarel.avalon.login.SignIn
import com.zenlarel.avalon.service_providers.model.UserProfile
import com.zenlarel.avalon.user.model.AvatarWidget
import com.zenlarel.avalon.user.ui.profile.AvatarWidgetActivity
import com.zenlarel.avalon.user.ui.settings.BioEditActivity
import com.zenlarel.avalon.user.ui.settings.EditProfileActivity
import com.zenlarel.avalon.user.ui.settings.LayoutSettingItem
import com.zenlarel.avalon.user.ui.settings.NicknameEditActivity
import com.zenlarel.avalon.user.ProfileTest.Companion.openProfile
import com.zenlarel.avalon.user.ProfileTest.Companion.texts
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import app.login.service.LoginService
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import androidx.appcompat.app.AlertDialog
import com.zenlarel.avalon.user.SettingsTest.Companion.debouncedClick
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Editing one's profile: the own profile opens edit profile; gender, nickname, bio, interests and avatar widget are saved on the server. */
@RunWith(RobolectricTestRunner::class)
class EditProfileTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startServer() {
            TestServer.server
        }
    }

    private val app = RuntimeEnvironment.getApplication()

    /** Leaves the app signed out, as a fresh start finds it (the app's account state outlives a test). */
    @After
    fun signOut() = SignIn.signOut()
    /**
     * Each call removes one started intent from the application's shadow, waiting until one
     * exists.
     */
    private fun nextStarted(): Intent = waitFor { shadowOf(app).nextStartedActivity }
    /**
     * Reads the profile from the server, bypassing the screens, and casts the response data to
     * UserProfile.
     */
    private fun serverProfile(id: String) = ApiGateway.getService(UserApi::class.java).getUserProfile(id).execute().data as UserProfile

    /** Signs in a fresh user, opens their own profile and taps 编辑资料 there. */
    private fun openEditProfile(): Pair<UserProfile, EditProfileActivity> {
        val me = SignIn.asPhone()
        val (_, header) = openProfile(me.id!!)
        // The edit button is pressed only after the header confirms this is the viewer's own
        // profile.
        assertTrue(header.mViewBinding.userProfile!!.isSelf())
        header.mViewBinding.buttonEditProfile.performClick()
        val intent = nextStarted()
        assertEquals(EditProfileActivity::class.java.name, intent.component!!.className)
        return me to Robolectric.buildActivity(EditProfileActivity::class.java, intent).setup().get()
    }

    /**
     * Takes the first LayoutSettingItem directly under the container whose texts contain key;
     * first throws if no row matches, so a renamed label fails here.
     */
    private fun row(page: EditProfileActivity, key: String): LayoutSettingItem =
        (0 until page.mViewBinding.llSettingContainer.childCount).map { page.mViewBinding.llSettingContainer.getChildAt(it) }
            .filterIsInstance<LayoutSettingItem>().first { key in texts(it) }

    /**
     * The click goes to the row's first child, not to the row itself.
     */
    private fun clickRow(page: EditProfileActivity, key: String) = debouncedClick(row(page, key).getChildAt(0))

    @Test
    fun aGenderChosenOnEditProfileIsSavedAndShown() {
        val (me, page) = openEditProfile()
        clickRow(page, "性别")
        // The gender choice is the latest dialog shown; position 1 is clicked with id 1 and no
        // item view.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, 1, 1) // 女
        waitFor { texts(row(page, "性别")).takeIf { "女" in it } }
        // The server stores the code "female", while the row shows the label.
        assertEquals("female", serverProfile(me.id!!).gender)
    }

    @Test
    fun aNewNicknameIsSavedAndEditProfileShowsIt() {
        val (me, page) = openEditProfile()
        clickRow(page, "昵称")
        val intent = nextStarted()
        assertEquals(NicknameEditActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(NicknameEditActivity::class.java, intent).setup().get()
        // The edit screen opens holding the current nickname.
        assertEquals(me.nick_name, edit.mViewBinding.nicknameEdit.text.toString())
        // Appending the user's id makes the new name unique to this account.
        edit.mViewBinding.nicknameEdit.setText("新名字${me.id}")
        // Save must be enabled after the change, before it is clicked.
        assertTrue(edit.mViewBinding.save.isEnabled)
        edit.mViewBinding.save.performClick()
        waitFor { edit.isFinishing.takeIf { it } }
        // The toast is read right after the screen finishes.
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        waitFor { texts(row(page, "昵称")).takeIf { "新名字${me.id}" in it } }
        assertEquals("新名字${me.id}", serverProfile(me.id!!).nick_name)
    }

    @Test
    fun aNewBioIsSavedAndEditProfileShowsIt() {
        val (me, page) = openEditProfile()
        clickRow(page, "个人介绍")
        val intent = nextStarted()
        assertEquals(BioEditActivity::class.java.name, intent.component!!.className)
        val edit = Robolectric.buildActivity(BioEditActivity::class.java, intent).setup().get()
        edit.mViewBinding.bioEdit.setText("喜欢读诗")
        edit.mViewBinding.save.performClick()
        waitFor { edit.isFinishing.takeIf { it } }
        waitFor { texts(row(page, "个人介绍")).takeIf { "喜欢读诗" in it } }
        assertEquals("喜欢读诗", serverProfile(me.id!!).bio)
    }

    @Test
    fun anInterestTheUserHasNotChosenIsAddedFromEditProfile() {
        val (me, page) = openEditProfile()
        // The interest's text must be shown, not merely laid out.
        val item = waitFor { views(page.mViewBinding.llSettingContainer).firstOrNull { it is TextView && it.text == "朗诵" && it.isShown } }
        val list = views(page.mViewBinding.llSettingContainer).filterIsInstance<RecyclerView>().first()
        // Walks up from the text view through its parents to the view the list holds directly,
        // which is the row; it is found again on every call instead of being kept.
        fun row() = generateSequence(item) { it.parent as? View }.first { it.parent === list }
        // The row starts unselected, is clicked once, and reads as selected after the server lists
        // recitation among the interests.
        assertFalse(row().isSelected)
        debouncedClick(row())
        waitFor { serverProfile(me.id!!).interests?.any { it?.key == "recitation" }?.takeIf { it } }
        assertTrue(row().isSelected)
    }

    @Test
    fun choosingAnAvatarWidgetWearsItOnTheServer() {
        SignIn.asPhone("13800000001") // seed: owns w1 (worn), w2, and the expired w3
        Navigator.navigate(app, "/user/avatar_widget")
        val intent = nextStarted()
        assertEquals(AvatarWidgetActivity::class.java.name, intent.component!!.className)
        val page = Robolectric.buildActivity(AvatarWidgetActivity::class.java, intent).setup().get()
        val list = page.mViewBinding.pagingView
        val rv: RecyclerView = list.recyclerView
        // The list lays out on a frame, and again when the server's page replaces a cached one: the row is
        // looked up and scrolled to until it is there.
        waitFor {
            // indexOfFirst gives -1 when w2 is missing, which puts pos below the header count, so
            // the block yields null; with 2 headers and w2 at index 1, pos is 3, and that row is
            // scrolled to and its holder returned once it is bound.
            val pos = list.adapter.getDataItems().indexOfFirst { (it.mData as? AvatarWidget)?.id == "w2" } + list.adapter.getHeaderCount()
            if (pos < list.adapter.getHeaderCount()) null else { rv.scrollToPosition(pos); rv.findViewHolderForAdapterPosition(pos) }
        }.itemView.performClick()
        // Picking a row shows the confirm button and sets the binding's widget URL to the server's
        // base URL plus the widget's file path.
        assertEquals(View.VISIBLE, page.mViewBinding.btnConfirm.visibility)
        assertEquals(TestServer.server.baseUrl() + "files/seed/widgets/star.png", page.mViewBinding.avatarWidgetUrl)
        page.mViewBinding.btnConfirm.performClick()
        waitFor { page.isFinishing.takeIf { it } }
        // Afterwards w2 must be the only widget worn, so w1 no longer is.
        val widgets = ApiGateway.getService(UserApi::class.java).getAvatarWidgets("/v1/user/avatar/widgets").execute().data!!.data!!
        assertEquals(listOf("w2"), widgets.filter { it.wear_on }.map { it.id })
    }
}
