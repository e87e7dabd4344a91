/*
 * Sends every request through one lazily built Retrofit service and hands each outcome back on the
 * main thread. Each Api method creates a Call from service() and passes it to deliver, which runs
 * it asynchronously and routes a 2xx body to success, and any other status code or a thrown error
 * to fail. The cached service and its URL are the only shared state; service() rebuilds them when
 * the base URL changes. request ignores its owner and returns the same Api object.
 */
package com.garrilix.common.network

import android.os.Handler
import android.os.Looper
import com.garrilix.cddn.R
import com.garrilix.common.app.App
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.bean.LotteryWithdrawBean
import com.garrilix.common.bean.NineLotteryBean
import com.garrilix.common.bean.NineLotteryWinBean
import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.qcjb.GameTaskBean
import com.garrilix.common.bean.qcjb.LimitedActivityBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.qcjb.WithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.qcjb.GameTaskResultBean
import com.garrilix.common.model.callshow.SoundTypeBean
import com.garrilix.common.model.callshow.SoundTypeListBean
import com.garrilix.common.model.callshow.ToolMusicRankModel
import com.garrilix.common.model.callshow.VideoTypeBean
import com.garrilix.common.model.callshow.VideoTypeListBean
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.model.walk.ToolWalkUserModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.SuccessFailCallback

/**
 * The app server's client. Each request's outcome reaches its callback on the main thread: the
 * result, or the failure (an error status or no answer).
 */
object ApiClient {

    /** The base URL: the system property `api.base.url`, else the `api_base_url` setting. */
    private fun baseUrl(): String = System.getProperty("api.base.url") ?: App.mApp.getString(R.string.api_base_url)

    /**
     * Every Retrofit callback is posted here, so success and fail run on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Written only inside service(), under its lock, together with the URL it was built for.
     */
    private var service: ApiService? = null
    private var serviceUrl: String? = null

    /**
     * The lock keeps two threads from both finding the cache stale and building two services.
     */
    @Synchronized
    private fun service(): ApiService {
        // Read on each call, so changing the system property at runtime redirects the next
        // request. Retrofit rejects a base URL whose path lacks a trailing slash, throwing here on
        // the caller's thread.
        val url = baseUrl()
        // E.g. once built for URL A, calls with A reuse it; once the property gives B, B != A and
        // the next call builds anew.
        if (service == null || url != serviceUrl) {
            // The executor replaces Retrofit's default so onResponse and onFailure go through
            // mainHandler.
            service = Retrofit.Builder().baseUrl(url).addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor { mainHandler.post(it) }.build()
                .create(ApiService::class.java)
            serviceUrl = url
        }
        return service!!
    }

    /** The requests, made for the view model [owner]. */
    @JvmStatic
    fun request(@Suppress("UNUSED_PARAMETER") owner: BaseViewModel): Api = Api

    /**
     * Each method starts its request at once and returns Unit; results arrive only through the
     * callback.
     */
    object Api {
        fun getSoundTypes(page: String, ps: String, callback: SuccessFailCallback<SoundTypeBean.Result>) =
            service().getSoundTypes(page, ps).deliver(callback)

        fun getSoundTypeList(id: String, page: String, ps: String, callback: SuccessFailCallback<SoundTypeListBean.Result>) =
            service().getSoundTypeList(id, page, ps).deliver(callback)

        fun getVideoTypes(page: String, ps: String, callback: SuccessFailCallback<VideoTypeBean.Result>) =
            service().getVideoTypes(page, ps).deliver(callback)

        fun getVideoTypeList(id: String, page: String, ps: String, callback: SuccessFailCallback<VideoTypeListBean.Result>) =
            service().getVideoTypeList(id, page, ps).deliver(callback)

        fun getMusicRank(callback: SuccessFailCallback<ToolMusicRankModel.Result>) = service().getMusicRank().deliver(callback)

        fun getMainMusic(callback: SuccessFailCallback<ToolMainMusicModel.Result>) = service().getMainMusic().deliver(callback)

        /** Likes an item given as JSON; [type] "3" is a sound, "1" a video. */
        fun storeMusic(json: String, type: String, callback: SuccessFailCallback<Any>) = service().store(json, type).deliver(callback)

        /**
         * Cancels by the item's id, not its JSON, through the same request the video method uses.
         */
        fun cancelStoreMusic(id: String, type: String, callback: SuccessFailCallback<Any>) = service().cancelStore(id, type).deliver(callback)

        /**
         * Sends the same store request as storeMusic; only the type argument tells a video from a
         * sound.
         */
        fun storeVideo(json: String, type: String, callback: SuccessFailCallback<Any>) = service().store(json, type).deliver(callback)

        fun cancelStoreVideo(id: String, type: String, callback: SuccessFailCallback<Any>) = service().cancelStore(id, type).deliver(callback)

        fun getMyFavoriteSoundList(callback: SuccessFailCallback<SoundTypeListBean.Result>) =
            service().getMyFavoriteSoundList().deliver(callback)

        fun getMyFavoriteVideoList(callback: SuccessFailCallback<VideoTypeListBean.Result>) =
            service().getMyFavoriteVideoList().deliver(callback)

        fun getToolSetting(callback: SuccessFailCallback<ToolWalkUserModel.Result>) = service().getToolSetting().deliver(callback)

        fun getNewVersion(version: String, callback: SuccessFailCallback<UpdateInfoBean>) =
            service().getNewVersion(version).deliver(callback)

        fun getAppConfig(callback: SuccessFailCallback<AppConfigBean>) = service().getAppConfig().deliver(callback)

        fun targetWithdraw(callback: SuccessFailCallback<TargetWithdrawResultBean>) = service().targetWithdraw().deliver(callback)

        fun clearUser(callback: SuccessFailCallback<Any>) = service().clearUser().deliver(callback)

        fun getGameTasks(type: String, callback: SuccessFailCallback<GameTaskBean.Result>) = service().getGameTasks(type).deliver(callback)

        fun takeGameTask(id: String, callback: SuccessFailCallback<GameTaskResultBean.Result>) = service().takeGameTask(id).deliver(callback)

        fun getLotteryData(page: String, type: String, callback: SuccessFailCallback<NineLotteryBean>) =
            service().getLotteryData(page, type).deliver(callback)

        fun drawLottery(callback: SuccessFailCallback<NineLotteryWinBean>) = service().drawLottery().deliver(callback)

        fun addLotteryChance(type: String, callback: SuccessFailCallback<NineLotteryBean>) = service().addLotteryChance(type).deliver(callback)

        fun takeLotteryGift(type: String, callback: SuccessFailCallback<NineLotteryBean>) = service().takeLotteryGift(type).deliver(callback)

        /**
         * Arguments pass straight into the form fields money, tx_type, user_money, replace_cash
         * and change_type, in that order.
         */
        fun lotteryWithdraw(money: String, txType: String, userMoney: String, replaceCash: String, changeType: String,
            callback: SuccessFailCallback<LotteryWithdrawBean>) =
            service().lotteryWithdraw(money, txType, userMoney, replaceCash, changeType).deliver(callback)

        fun getWallet(callback: SuccessFailCallback<AnswerWithdrawBean.Result>) = service().getWallet().deliver(callback)

        fun walletWithdraw(type: String, withdrawId: String, withdrawType: String, callback: SuccessFailCallback<WithdrawResultBean.Result>) =
            service().walletWithdraw(type, withdrawId, withdrawType).deliver(callback)

        fun bindWx(code: String, callback: SuccessFailCallback<Any>) = service().bindWx(code).deliver(callback)

        fun bindZfb(code: String, callback: SuccessFailCallback<Any>) = service().bindZfb(code).deliver(callback)

        fun verifyPhone(userId: String, token: String, callback: SuccessFailCallback<Any>) = service().verifyPhone(userId, token).deliver(callback)

        fun verifyCaptcha(validate: String, captchaId: String, callback: SuccessFailCallback<YiDunVerifyBean.Result>) =
            service().verifyCaptcha(validate, captchaId).deliver(callback)

        fun captchaFailed(callback: SuccessFailCallback<YiDunVerifyErrorBean.Result>) = service().captchaFailed().deliver(callback)

        fun takeLives(callback: SuccessFailCallback<TakeLivesBean.Result>) = service().takeLives().deliver(callback)

        fun exchangeLimitedActivity(callback: SuccessFailCallback<LimitedActivityBean.Result>) = service().exchangeLimitedActivity().deliver(callback)
    }

    /**
     * The callback's type argument is a star so calls returning ResponseBody can take callbacks
     * typed Any; the unchecked cast then relies on each Api method pairing a callback whose type
     * accepts the Call's body.
     */
    private fun <T> Call<T>.deliver(callback: SuccessFailCallback<*>) {
        @Suppress("UNCHECKED_CAST")
        val target = callback as SuccessFailCallback<T>
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                // isSuccessful covers 2xx only; success then gets the parsed body, which can be
                // null for an empty reply. Any other status, e.g. 404, reaches fail as that Int
                // code, with the error body unread.
                if (response.isSuccessful) target.success(response.body()) else target.fail(response.code())
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                // Reached when no response arrives, or, as Retrofit does, when Gson can't convert
                // the body into the bean; fail then gets the Throwable instead of a status code.
                target.fail(t)
            }
        })
    }
}
