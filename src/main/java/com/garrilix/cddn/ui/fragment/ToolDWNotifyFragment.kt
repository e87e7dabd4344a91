/*
 * Shows a list of daily reminder times that are stored through DwNotifyDataUtils, and adds eight
 * default times when the store is empty. Tapping a row opens a time picker to edit that reminder.
 * Tapping its switch icon first checks calendar permission and then turns a calendar reminder on
 * or off through CalendarDwNotifyUtil. Both click listeners record selectedPosition and
 * selectedBean first, and the toggle, edit and permission-result paths all act on that shared
 * selection. After each change the list is reloaded by calling initData again.
 */
package com.garrilix.cddn.ui.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.garrilix.cddn.R
import com.garrilix.cddn.databinding.ToolFragmentDwNotifyBinding
import com.garrilix.cddn.ui.adapter.ToolDwNotifyAdapter
import com.garrilix.cddn.ui.dialog.SelectNotifyTimeDialog
import com.garrilix.common.bean.walk.ToolDwNotifyBean
import com.garrilix.common.dialog.PermissionDialog
import com.garrilix.common.utils.ToastUtils
import com.garrilix.common.utils.calendarutil.CalendarDwNotifyUtil
import com.garrilix.mvvm.base.BaseDbFragment
import com.lxj.xpopup.XPopup
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.DwNotifyDataUtils
import unnamed.PermissionCallback

class ToolDWNotifyFragment : BaseDbFragment<BaseViewModel, ToolFragmentDwNotifyBinding>() {
    private val dataUtils by lazy { DwNotifyDataUtils(mActivity) }
    private val dwNotifyAdapter: ToolDwNotifyAdapter by lazy {
        ToolDwNotifyAdapter()
    }
    /**
     * Replaced by a fresh read from dataUtils on every initData call.
     */
    private var notifyBeans: List<ToolDwNotifyBean>? = null
    /**
     * Set by both click listeners before any action runs. The permission callback later toggles
     * whatever row was selected when the request started.
     */
    private var selectedPosition = 0
    private var selectedBean: ToolDwNotifyBean? = null
    //权限申请
    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
            // Keeps only granted entries. The toggle runs only if every requested permission was
            // granted: with read and write asked, granting write alone gives 1 of 2, so the toast
            // shows instead.
            val agreeResultMap =
                it.filterValues { isAgree -> isAgree }
            val agreedPermission =
                agreeResultMap.filterKeys { s -> s != null }.map { e -> e.key!! }
            val agreeAll = agreedPermission.size == it.size
            if (agreeAll) {
                toggleNotifySwitch()
            } else {
                ToastUtils.showShort("缺少读写日历权限，无法开启提醒哦~")
            }
        }

    /**
     * Seeds only when the store is empty, so if every reminder is gone the eight defaults come
     * back on the next load. Clicks call this again to refresh the adapter after an add or edit.
     */
    override fun initData() {
        if (dataUtils.getAll().isEmpty()) {
            dataUtils.add(ToolDwNotifyBean("08:00"))
            dataUtils.add(ToolDwNotifyBean("09:00"))
            dataUtils.add(ToolDwNotifyBean("11:30"))
            dataUtils.add(ToolDwNotifyBean("13:30"))
            dataUtils.add(ToolDwNotifyBean("15:30"))
            dataUtils.add(ToolDwNotifyBean("17:30"))
            dataUtils.add(ToolDwNotifyBean("19:30"))
            dataUtils.add(ToolDwNotifyBean("20:30"))
        }
        notifyBeans = dataUtils.getAll()
        dwNotifyAdapter.setList(notifyBeans)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.lifecycleOwner = this
        mDatabind.click = this
        dwNotifyAdapter.run {
            // A tap on timeTv reaches the child listener but matches no branch below, so it only
            // updates the selection.
            addChildClickViewIds(R.id.timeTv, R.id.switchIv)
            setOnItemClickListener { baseAdapter, view, position ->
                selectedPosition = position
                // The selection must be stored first because clickAddNotify(false) reads
                // selectedBean to decide whether editing is allowed.
                selectedBean = dwNotifyAdapter.data[position]
                clickAddNotify(false)
            }
            setOnItemChildClickListener { baseAdapter, view, position ->
                selectedPosition = position
                selectedBean = dwNotifyAdapter.data[position]
                when (view.id) {
                    R.id.switchIv -> {
                        //处理开关按钮
                        checkCalendarPermission()
                    }
                }
            }
        }
        mDatabind.rv.adapter = dwNotifyAdapter
    }


    /**
     * 切换开关
     */
    private fun toggleNotifySwitch() {
        selectedBean ?: return
        // A value of 0 means off and 1 means on. Any other value changes nothing, but the row is
        // still redrawn and saved.
        if (selectedBean!!.dwNotifySwitch == 0) {
            selectedBean!!.dwNotifySwitch = 1
            //选中执行添加代办操作
            CalendarDwNotifyUtil(mActivity, selectedBean!!.dwNotifyTime).addNotify(true)
        } else if (selectedBean?.dwNotifySwitch == 1) {
            selectedBean!!.dwNotifySwitch = 0
            //未选中执行删除代办操作
            CalendarDwNotifyUtil(mActivity, selectedBean!!.dwNotifyTime).removeNotify(true)
        }
        // The calendar entry is added or removed before this point. The row is then redrawn and
        // the new switch value is persisted.
        dwNotifyAdapter.notifyItemChanged(selectedPosition)
        dataUtils.save(selectedBean)
    }


    /**
     * 检测日历权限
     */
    private fun checkCalendarPermission() {
        // Only WRITE_CALENDAR is checked here, although the launcher requests both read and write.
        val isDenied = ContextCompat.checkSelfPermission(
            mActivity,
            Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_DENIED
        if (isDenied) {
            showPermissionDialog()
        } else {
            toggleNotifySwitch()
        }
    }


    /**
     * 申请日历权限
     */
    private fun showPermissionDialog() {
        // An explanatory dialog shown before the system prompt. Declining only shows a toast,
        // while accepting starts permissionLauncher, whose result callback performs the toggle.
        val permissionDialog = PermissionDialog(mActivity)
        permissionDialog.setListener(object : PermissionCallback {
            override fun onDenied() {
                ToastUtils.showShort("需要授权读写日历权限，才能设置提醒哦")
            }

            override fun onAccepted() {
                permissionLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    )
                )
            }
        })
        permissionDialog.setTitle("是否确认开启权限？")
        permissionDialog.setContent("为了能给您设置提醒，请允许读写日历权限")
        permissionDialog.show()
    }

    /**
     *  添加或修改提醒，已开启的提醒不可修改
     */
    fun clickAddNotify(isAdd: Boolean) {
        // An enabled reminder cannot be edited. An add is not an edit, so it goes ahead whatever
        // the last selected reminder's switch.
        if (!isAdd && selectedBean != null && selectedBean!!.dwNotifySwitch == 1) {
            return
        }
        val builder = XPopup.Builder(mActivity)
        // The lambda receives the picked time. A false result from add or update is reported to
        // the user as a duplicate time.
        val dialog = SelectNotifyTimeDialog(mActivity) {
            if (isAdd) {
                // New reminders always start with the switch off (0).
                if (dataUtils.add(ToolDwNotifyBean(it, 0))) {
                    ToastUtils.showShort("添加成功！")
                    //刷新数据
                    initData()
                } else {
                    ToastUtils.showShort("当前时间段提醒已存在！")
                }
            } else {
                if (selectedBean != null && dataUtils.update(selectedBean!!, it)) {
                    ToastUtils.showShort("修改成功！")
                    //刷新数据
                    initData()
                } else {
                    ToastUtils.showShort("当前时间段提醒已存在！")
                }
            }
        }
        // Configures the XPopup builder with the custom dialog before it is shown.
        builder.asCustom(dialog)
        dialog.show()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun goBack() {
        // Hands the back action to the host activity, and does nothing if mActivity is null.
        mActivity?.onBackPressed()
    }

}
