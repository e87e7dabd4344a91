/*
 * Shows a bottom popup listing game tasks under two tabs (type 1 and 2) and lets the user start or
 * claim them. Task lists are requested through the shared view model and come back through its
 * taskListResult LiveData, which handleTasksResult renders and caches per tab in
 * viewModel.tasksByType. Claim replies arrive separately through takeResult. Tab switches,
 * pull-to-refresh and onShow choose between the cache and a new request using the reload flags.
 * The host learns about navigation and claims only through the constructor callbacks.
 */
package com.garrilix.answer.mvvm.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.answer.R
import com.garrilix.answer.databinding.DialogGameTaskBinding
import com.garrilix.answer.mvvm.ui.adapter.GameTaskAdapter
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.App
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.network.NetworkResult
import com.garrilix.common.network.PageData
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickUtils
import com.garrilix.common.utils.DisplayUtils
import com.garrilix.common.utils.ToastUtils
import com.lxj.xpopup.core.BottomPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.StatisticsManager

@SuppressLint("ViewConstructor")
class GameTaskDialog(
    mContext: Context,
    private val viewModel: AnswerHomeViewModel,
    private val onGoAnswer: () -> Unit,
    private val onGoAnswerWithdraw: () -> Unit,
    private val onTakeSuccess: (Boolean) -> Unit,
    private val onGoSignIn: () -> Unit,
) : BottomPopupView(mContext), PageData {

    /**
     * Bound in onCreate; every later use goes through a safe call, so anything that runs before
     * binding is skipped.
     */
    private var binding: DialogGameTaskBinding? = null
    private val gameTaskAdapter: GameTaskAdapter by lazy { GameTaskAdapter() }
    /**
     * Set together with selectedPosition when a claim button is pressed, and read back in
     * handleTakeResult when the reply arrives.
     */
    private var currentTask: GameTaskBean.Result.TaskItemBean? = null

    private var needsReload = false  // 去签到返回后需重新加载（当前Tab），onShow读取；首次由onCreate加载
    /**
     * These flags are set by onShow when the other tab still has to-do tasks and consumed by
     * switchTab; both are cleared together.
     */
    private var needsTab1Load = false
    private var needsTab2Load = false
    override fun getImplLayoutId(): Int = R.layout.dialog_game_task

    // ==================== 数据加载 ====================
    private fun getData() {
        // The request sends the current tab type as a string; the list comes back through the
        // taskListResult observer rather than as a return value.
        viewModel.loadTasks(binding?.type.toString())
    }

    override fun retry() {
        getData()
    }

    // ==================== RecyclerView ====================
    private var selectedPosition = -1

    private fun initRecyclerView() {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                LinearSpacingItemDecoration(
                    DisplayUtils.dpToPx(context, 8f).toInt(), 0, false
                )
            )
            adapter = gameTaskAdapter
        }

        gameTaskAdapter.addChildClickViewIds(R.id.stv_btn)
        gameTaskAdapter.setOnItemChildClickListener { _, view, position ->
            if (!ClickUtils.canClick()) return@setOnItemChildClickListener
            val item = gameTaskAdapter.getItem(position)
            if (view.id == R.id.stv_btn) {
                // Status 0 is to-do, 1 is claimable and 2 is claimed; for to-do items the task
                // type picks the destination, and types not listed do nothing.
                when (item.status) {
                    0 -> {// 去做
                        when (item.type) {
                            2, 7, 4 -> {//去答题
                                dismiss()
                                onGoAnswer.invoke()
                            }

                            8 -> {//提现
                                dismiss()
                                onGoAnswerWithdraw.invoke()
                            }

                            1 -> {
                                //签到
                                dismiss()
                                needsReload = true   // 标记需重载，onShow时重新加载
                                onGoSignIn.invoke()
                            }
                        }
                    }

                    1 -> {//待领取
                        currentTask = gameTaskAdapter.getItem(position)
                        selectedPosition = position
                        StatisticsManager.getInstance().onEvent(App.mApp, "cgtasklist_dlqbutton_click")
                        // The reply is handled in handleTakeResult, which relies on currentTask
                        // and selectedPosition recorded above.
                        viewModel.takeTask(currentTask?.id.toString())
                    }

                    2 -> {//已领取

                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Both observers are tied to the popup's own lifecycle, since it is also the binding's
        // lifecycle owner.
        viewModel.taskListResult.observe(this) { result ->
            handleTasksResult(result)
        }
        viewModel.takeResult.observe(this) { result ->
            handleTakeResult(result)
        }
    }

    private fun handleTasksResult(result: NetworkResult<GameTaskBean.Result>) {
        // A list that answers after its tab was left is kept for its own tab, not shown here.
        if (viewModel.taskListType != binding?.type) {
            if (result.status == Status.SUCCESS) viewModel.tasksByType[viewModel.taskListType] = result.data?.taskList
            return
        }
        binding?.apply {
            swipeRefresh.isRefreshing = false
            this.result = result
        }
        when (result.status) {
            Status.SUCCESS -> {
                binding?.recyclerView?.visible()
                val list = result.data?.taskList
                // Each successful list is cached under its tab type so a later tab switch can
                // render without a request; only the selected tab's lists get here.
                viewModel.tasksByType[binding?.type] = list
                gameTaskAdapter.setList(result.data?.taskList)
            }

            // An empty reply leaves the last cached list on screen when one exists, rather than
            // clearing the rows.
            Status.EMPTY -> {
                val cacheList = viewModel.tasksByType[binding?.type]
                if (!cacheList.isNullOrEmpty()) {
                    gameTaskAdapter.setList(viewModel.tasksByType[binding?.type])
                    binding?.recyclerView?.visible()
                }
            }

            else -> {}
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            lifecycleOwner = this@GameTaskDialog
            // The type must be set before getData on the last line of onCreate, so that the first
            // request is for tab 1.
            type = 1
            viewModel = this@GameTaskDialog.viewModel
            tabClickHandler = TabClickHandler()
            swipeRefresh.setOnRefreshListener {
                getData()
                // 4秒后兜底关闭刷新圈
                root.postDelayed({ stopRefresh(this) }, 4000)

            }
        }
        initRecyclerView()
        observeViewModel()
        getData()
    }

    inner class TabClickHandler {
        fun onClickTab1() = switchTab(1)
        fun onClickTab2() = switchTab(2)
    }

    private fun switchTab(type: Int) {
        if (binding?.type == type) return
        binding?.type = type
        // A pending flag forces a network reload instead of the cache, so tasks finished elsewhere
        // show their new status.
        if ((type == 1 && needsTab1Load) || (type == 2 && needsTab2Load)) {
            needsTab1Load = false
            needsTab2Load = false
            getData()
            return
        }
        val cached = viewModel.tasksByType[type]
        if (!cached.isNullOrEmpty()) {
            // taskListType is set first so that the check in handleTasksResult passes. For
            // example, switching to tab 2 with a cached list sets it to 2, posts a synthetic
            // success, and the observer renders and re-caches that list.
            viewModel.taskListType = type
            viewModel.taskListResult.value = NetworkResult.success(
                GameTaskBean.Result(cached)
            )
        } else {
            // The list is hidden until the fresh reply makes it visible again.
            binding?.recyclerView?.gone()
            getData()
        }
    }

    // ==================== 领取任务 ====================
    private fun handleTakeResult(result: GameTaskResultBean.Result?) {
        // A null value also arrives when this method resets takeResult below, so that emission is
        // ignored.
        if (result == null) return
        currentTask?.status = 2
       // The cached row is updated as well, so switching tabs and back does not show the task as
       // claimable again.
       viewModel.tasksByType[binding?.type]?.getOrNull(selectedPosition)?.status =2
        gameTaskAdapter.setData(selectedPosition, currentTask!!)
        // Clearing the value stops a repeated delivery of the same reply from applying the claim
        // twice.
        viewModel.takeResult.value = null
        ToastUtils.showShort("恭喜您领了${result.red}元")
        // If rows are still claimable, the popup stays open and the callback gets false; otherwise
        // it closes and the callback gets true.
        val hasPending = gameTaskAdapter.data.any { it.status == 1 }
        if (hasPending) onTakeSuccess.invoke(false)
        else {
            dismiss()
            onTakeSuccess.invoke(true)
        }
    }
    private fun stopRefresh(binding: DialogGameTaskBinding){
        binding.swipeRefresh.isRefreshing = false
    }

    // ==================== 显示时按任务状态决定是否重新加载 ====================
    override fun onShow() {
        super.onShow()
        // 存在未完成任务(status==0)时重新加载
        if (gameTaskAdapter.data.any { it.status == 0 }) needsReload = true
        if (needsReload) {
            needsReload = false
            getData()
        }
        // 另一个Tab存在未完成任务时，标记切换到该Tab时重新加载
        val otherType = if (binding?.type == 1) 2 else 1
        if (viewModel.tasksByType.isNotEmpty() && (viewModel.tasksByType[otherType]?.any { it.status == 0 } == true)) {
            if (otherType == 1) needsTab1Load = true else needsTab2Load = true
        }
    }
}
