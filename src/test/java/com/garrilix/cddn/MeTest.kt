/*
 * Tests the "me" pages of the app: the settings list in tab 6 and in ToolHWUserFragment, the about
 * page, and the account-deletion page. The pages get their URLs from AppConfig and their responses
 * from ServerRule. List rows are tapped through the adapter's data, and started activities are
 * read from the shadow activity.
 */
package com.garrilix.cddn

import android.content.Intent
import android.provider.Settings
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.cddn.ui.adapter.ToolUserAdapter
import com.garrilix.cddn.ui.fragment.LogOutFragment
import com.garrilix.cddn.ui.fragment.ToolAboutUsFragment
import com.garrilix.cddn.ui.fragment.ToolHWUserFragment
import com.garrilix.cddn.viewmodel.ToolUserViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.network.ServerRule
import com.garrilix.common.network.waitUntil
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import unnamed.AppConfig
import unnamed.UserSession

@RunWith(RobolectricTestRunner::class)
class MeTest {
    @get:Rule
    val serverRule = ServerRule()

    /**
     * Polls until the settings list has rows, then returns the list.
     */
    private fun userList(root: android.view.View): RecyclerView {
        val list = root.findViewById<RecyclerView>(R.id.rvUser)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /**
     * Finds the row by its text in the adapter's data and scrolls to it, so a view holder exists
     * before the click.
     */
    private fun RecyclerView.tap(text: String) {
        val position = (adapter as ToolUserAdapter).data.indexOfFirst { it.text == text }
        scrollToPosition(position)
        idle()
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    @Test
    fun settingsListOpensItsPagesAndChecksForUpdates() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        appViewModel.selectedTab.value = 6
        val list = userList(activity.window.decorView)
        assertEquals(listOf("关于我们", "用户协议", "注销账户", "检查更新"), (list.adapter as ToolUserAdapter).data.map { it.text })
        // The permission page URL is stored in AppConfig as soon as the page loads.
        assertTrue(AppConfig.getString("应用权限说明").endsWith("page/permission.html"))
        assertTrue(activity.window.decorView.texts().containsAll(listOf("充电提示音", "充电视频", "我的喜欢")))
        // Polls until the avatar image has been loaded.
        waitUntil { activity.findViewById<android.widget.ImageView>(R.id.ivHead).drawable != null }

        list.tap("关于我们")
        assertEquals(BaseReplaceFragmentActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        list.tap("用户协议")
        val web = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("Url")!!.endsWith("page/agreement.html"))

        // The server's update answer opens an alert that shows its description.
        list.tap("检查更新")
        waitUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        assertEquals("修复已知问题", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        ShadowAlertDialog.getLatestAlertDialog().dismiss()

        val user = activity.supportFragmentManager.findFragmentByTag("tab6")!!
        // Sets version 1 on the fragment's own ToolUserViewModel, which leads to the "already up
        // to date" toast.
        androidx.lifecycle.ViewModelProvider(user)[ToolUserViewModel::class.java].updateInfo.value = UpdateInfoBean().apply { version = 1 }
        idle()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aboutShowsTheVersionAndWithdrawingConsentOpensTheSettings() {
        // The about page reads this URL from AppConfig and passes it as the web view's "Url"
        // extra.
        AppConfig.putString("应用权限说明", serverRule.server.baseUrl() + "page/permission.html")
        val about = openPage(ToolAboutUsFragment())
        assertTrue(about.requireView().texts().contains("v1.0.0"))
        about.requireView().clickText("应用权限说明")
        assertTrue(shadowOf(about.requireActivity()).nextStartedActivity.getStringExtra("Url")!!.endsWith("page/permission.html"))
        // Withdrawing consent asks first, then opens the app's details settings for this package.
        about.requireView().clickText("撤回隐私协议授权")
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("撤回同意")
        val settings = shadowOf(about.requireActivity()).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:com.garrilix.cddn", settings.dataString)
    }

    @Test
    fun deletingTheAccountResetsAndCloses() {
        AppConfig.putString("注销", serverRule.server.baseUrl() + "page/logout.html")
        // A user id is set, so the test can check that deletion clears it.
        UserSession.instance.userId = "u1"
        val page = openPage(LogOutFragment())
        val web = page.requireView().findViewById<android.webkit.WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadedUrl.endsWith("page/logout.html"))
        val confirm = page.requireView().findViewById<android.view.View>(R.id.clearUserTv)
        // Ticking the box before the page has finished loading leaves confirm disabled.
        page.requireView().clickText("我已阅读并同意注销须知")
        assertFalse(confirm.isEnabled)
        // Calls onPageFinished directly. Once the page has loaded and the box is ticked, confirm
        // becomes enabled.
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl)
        idle()
        assertTrue(confirm.isEnabled)
        // Unticking disables confirm again, and ticking once more re-enables it before the
        // deletion.
        page.requireView().clickText("我已阅读并同意注销须知")
        assertFalse(confirm.isEnabled)
        page.requireView().clickText("我已阅读并同意注销须知")
        // The deletion asks for confirmation, the server answers, and a "注销成功" dialog follows. Its
        // "确定" clears the user id, sets KEY_SHOW_GUIDE and finishes the activity.
        page.requireView().clickText("确认注销")
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("确定")
        waitUntil { ShadowDialog.getLatestDialog().window!!.decorView.texts().contains("注销成功") }
        ShadowDialog.getLatestDialog().window!!.decorView.clickText("确定")
        assertEquals(null, UserSession.instance.userId)
        assertTrue(AppConfig.getBoolean("KEY_SHOW_GUIDE", false))
        assertTrue(page.requireActivity().isFinishing)
    }

    @Test
    fun theOtherMePageListsTheSettings() {
        val page = openPage(ToolHWUserFragment())
        val list = userList(page.requireView())
        assertEquals(listOf("关于我们", "用户协议", "注销账户", "检查更新"), (list.adapter as ToolUserAdapter).data.map { it.text })
        // The delete-account row opens a BaseReplaceFragmentActivity, not a web page.
        list.tap("注销账户")
        assertEquals(BaseReplaceFragmentActivity::class.java.name, shadowOf(page.requireActivity()).nextStartedActivity.component!!.className)
    }
}
