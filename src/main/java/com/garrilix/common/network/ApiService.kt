/*
 * Declares each endpoint as a Retrofit call relative to the base URL ApiClient supplies, together
 * with the type Gson parses its answer into. GET requests carry arguments as query parameters;
 * form-encoded POSTs carry them as fields, and POSTs without either send an empty body. Calls
 * whose answers are not read return the raw ResponseBody.
 */
package com.garrilix.common.network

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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app server's requests. */
interface ApiService {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path: with a base
     * ending in /v1/, this becomes /v1/sound/types, while a leading slash would drop the /v1/
     * part.
     */
    @GET("sound/types")
    fun getSoundTypes(@Query("page") page: String, @Query("ps") ps: String): Call<SoundTypeBean.Result>

    /**
     * Arguments go as given: id 5, page 1, ps 20 yields sound/list?id=5&page=1&ps=20.
     */
    @GET("sound/list")
    fun getSoundTypeList(@Query("id") id: String, @Query("page") page: String, @Query("ps") ps: String): Call<SoundTypeListBean.Result>

    @GET("video/types")
    fun getVideoTypes(@Query("page") page: String, @Query("ps") ps: String): Call<VideoTypeBean.Result>

    @GET("video/list")
    fun getVideoTypeList(@Query("id") id: String, @Query("page") page: String, @Query("ps") ps: String): Call<VideoTypeListBean.Result>

    @GET("music/rank")
    fun getMusicRank(): Call<ToolMusicRankModel.Result>

    @GET("music/main")
    fun getMainMusic(): Call<ToolMainMusicModel.Result>

    @FormUrlEncoded
    @POST("store")
    fun store(@Field("json") json: String, @Field("type") type: String): Call<ResponseBody>

    /**
     * Unlike store, names the item by its id alone.
     */
    @FormUrlEncoded
    @POST("store/cancel")
    fun cancelStore(@Field("id") id: String, @Field("type") type: String): Call<ResponseBody>

    @GET("store/sounds")
    fun getMyFavoriteSoundList(): Call<SoundTypeListBean.Result>

    @GET("store/videos")
    fun getMyFavoriteVideoList(): Call<VideoTypeListBean.Result>

    @GET("tool/setting")
    fun getToolSetting(): Call<ToolWalkUserModel.Result>

    /**
     * Parses into UpdateInfoBean itself, as the config and lottery calls parse into their outer
     * beans, where the list, quiz and wallet calls parse into a nested Result class.
     */
    @GET("version")
    fun getNewVersion(@Query("version") version: String): Call<UpdateInfoBean>

    @GET("app/config")
    fun getAppConfig(): Call<AppConfigBean>

    /**
     * No fields and no form encoding, so Retrofit sends an empty body.
     */
    @POST("withdraw/target")
    fun targetWithdraw(): Call<TargetWithdrawResultBean>

    /**
     * Returns ResponseBody, which ApiClient passes to a callback typed Any.
     */
    @POST("account/clear")
    fun clearUser(): Call<ResponseBody>

    @GET("answer/tasks")
    fun getGameTasks(@Query("type") type: String): Call<GameTaskBean.Result>

    @FormUrlEncoded
    @POST("answer/task/take")
    fun takeGameTask(@Field("id") id: String): Call<GameTaskResultBean.Result>

    @GET("lottery/data")
    fun getLotteryData(@Query("page") page: String, @Query("type") type: String): Call<NineLotteryBean>

    /**
     * Takes no input; the prize, its cell index and the chances left all come back in the answer.
     */
    @POST("lottery/draw")
    fun drawLottery(): Call<NineLotteryWinBean>

    @FormUrlEncoded
    @POST("lottery/chance")
    fun addLotteryChance(@Field("type") type: String): Call<NineLotteryBean>

    @FormUrlEncoded
    @POST("lottery/gift")
    fun takeLotteryGift(@Field("type") type: String): Call<NineLotteryBean>

    @FormUrlEncoded
    @POST("lottery/withdraw")
    fun lotteryWithdraw(
        @Field("money") money: String, @Field("tx_type") txType: String, @Field("user_money") userMoney: String,
        @Field("replace_cash") replaceCash: String, @Field("change_type") changeType: String
    ): Call<LotteryWithdrawBean>

    @GET("answer/wallet")
    fun getWallet(): Call<AnswerWithdrawBean.Result>

    /**
     * The three form fields go as the caller gives them; the answer carries the amount and the tip
     * texts.
     */
    @FormUrlEncoded
    @POST("answer/wallet/withdraw")
    fun walletWithdraw(@Field("type") type: String, @Field("withdraw_id") withdrawId: String, @Field("withdraw_type") withdrawType: String):
        Call<WithdrawResultBean.Result>

    @FormUrlEncoded
    @POST("answer/wallet/bind_wx")
    fun bindWx(@Field("code") code: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("answer/wallet/bind_zfb")
    fun bindZfb(@Field("code") code: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("answer/phone/verify")
    fun verifyPhone(@Field("user_id") userId: String, @Field("token") token: String): Call<ResponseBody>

    @FormUrlEncoded
    @POST("answer/captcha/verify")
    fun verifyCaptcha(@Field("validate") validate: String, @Field("captcha_id") captchaId: String): Call<YiDunVerifyBean.Result>

    @POST("answer/captcha/fail")
    fun captchaFailed(): Call<YiDunVerifyErrorBean.Result>

    @POST("answer/lives/take")
    fun takeLives(): Call<TakeLivesBean.Result>

    @POST("answer/activity/exchange")
    fun exchangeLimitedActivity(): Call<LimitedActivityBean.Result>
}
