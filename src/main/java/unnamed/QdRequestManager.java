/*
 * Wraps each remote endpoint in a method that builds form parameters with RequestParams, gets a
 * PostService or ApiService from ApiClient.getInstance(), and passes the resulting Retrofit Call
 * to one private enqueue routine. That routine stores the caller's callback in a shared map keyed
 * by the Call. When Retrofit finishes, it hands the same Call back, so the callback can be found,
 * removed and notified. Each completion becomes one of four outcomes: a transport failure, an HTTP
 * error or empty body, a business failure in a parsed body, or a success. A few write requests log
 * their parameters before they are queued.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.App;
import com.garrilix.common.network.PostService;
import com.garrilix.common.network.RequestParams;
import com.zzxy.httplibrary.ApiClient;
import com.zzxy.httplibrary.QdResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 网络请求统一入口
 * 请求结果通过异步回调返回
 */
public class QdRequestManager {

    /**
     * Receives the outcome of one request. The class uses this type raw throughout, so the result
     * arrives as Object and the caller must cast it to whatever the endpoint returns.
     */
    public interface ResponseCallback<T> {
        /**
         * Runs only when the HTTP reply succeeded, a body was present and body.isSuccess()
         * returned true. Status and message are copied from the body, and result is the body's
         * result, or its data when result is null.
         */
        void onSuccess(T result, int status, String message);
        /**
         * isServerError is true only for a business failure reported inside a parsed body, where
         * code is the body status. It is false for a transport failure, where code is -1, and for
         * an HTTP error or missing body, where code is the HTTP status.
         */
        void onFailed(boolean isServerError, int code, String message);
    }

    /**
     * Holds one entry for each queued call that has not finished yet. Every read and write locks
     * the map itself, because requests may be queued on one thread while Retrofit completes them
     * on another, and HashMap does not tolerate concurrent changes.
     */
    private Map<Call<QdResponse>, ResponseCallback> pendingCalls = new HashMap<>();

    /**
     * Removes and returns the callback for a finished call, or returns null when no entry matches.
     * Because the entry is removed rather than just read, a second completion with the same key
     * finds nothing and notifies nobody.
     */
    private ResponseCallback removePending(Call<QdResponse> call) {
        synchronized (pendingCalls) {
            return pendingCalls.remove(call);
        }
    }

    /**
     * Each public method passes in a raw Call, which this method treats as Call<QdResponse>, so
     * the body is handled as a QdResponse. An entry stays in the map until one of the two Retrofit
     * callbacks below runs for that call.
     */
    private void enqueue(Call<QdResponse> call, ResponseCallback callback) {
        // The callback is registered before the call starts, so even a response delivered at once
        // finds its entry. If these steps were swapped, the completion could run first, find no
        // callback and drop the result.
        synchronized (pendingCalls) {
            pendingCalls.put(call, callback);
        }
        // A Call can be enqueued only once, and every public method builds a new one, so each map
        // key is a distinct call.
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // The entry is removed before anything else, so it is cleared even when the only
                // visible effect is the log line below.
                ResponseCallback cb = removePending(call);
                // Only the throwable's message is logged, and it is logged before the null check,
                // so the line appears even when no callback is notified.
                LogUtil.logError("QdRequest", "onFailure: " + t.getLocalizedMessage());
                if (cb == null) return;
                // The caller never receives the throwable. It gets code -1, because there is no
                // HTTP status, and the localized network_error text from the app's resources.
                cb.onFailed(false, -1, App.app.getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                // The entry is removed here on every response, success or not, so the map cannot
                // keep a callback for a call that has already finished.
                ResponseCallback cb = removePending(call);
                // A null entry means the call was never registered, was already handled, or was
                // registered with a null callback. The response is then discarded without any
                // notification.
                if (cb == null) return;
                // Both checks are needed. isSuccessful covers every 2xx status, but a 2xx reply
                // such as 204 can still have no body, and that case falls through to the else
                // branch with its HTTP code.
                if (response.isSuccessful() && response.body() != null) {
                    QdResponse body = response.body();
                    // isSuccess is the body's own verdict and is separate from the HTTP status, so
                    // a 200 reply can still be the business failure handled in the branch below.
                    if (body.isSuccess()) {
                        // The payload prefers result and falls back to data. For example, a body
                        // with result null and a list in data delivers that list; if both are
                        // null, onSuccess receives null.
                        cb.onSuccess(
                                body.getResult() == null ? body.getData() : body.getResult(),
                                body.getStatus(),
                                body.getMsg()
                        );
                    } else {
                        // Business failure: code is the body status. The message falls back to the
                        // string form of result when msg is null or empty, and to "" when result is
                        // null too.
                        cb.onFailed(true, body.getStatus(), TextUtils.isEmpty(body.getMsg())
                                ? (body.getResult() == null ? "" : body.getResult().toString())
                                : body.getMsg());
                    }
                } else {
                    // Reached for non-2xx statuses and for 2xx replies without a body. A 500
                    // reply, for example, becomes onFailed(false, 500, reason phrase), and that
                    // phrase can be empty if the server sends none.
                    cb.onFailed(false, response.code(), response.message());
                }
            }
        });
    }

    /**
     * Sends only the common parameters, through PostService. 55 of the 71 public methods pass
     * buildOptions(true, false) and the other 16 pass (false, false); the second flag is false in
     * all of them.
     */
    public void fetchProfile(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchProfile(
                        RequestParams.buildOptions(true, false),
                        params
                );
        // enqueue returns immediately. The callback runs later, when Retrofit finishes the call,
        // so the caller must not expect a result when this method returns.
        enqueue(call, callback);
    }

    /**
     * Sends the common parameters through ApiService instead of PostService, with the same options
     * as fetchProfile.
     */
    public void fetchBanners(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchBanners(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The seven strings go to submitAddressParams by position. Swapping two arguments changes
     * which parameter each value becomes, and the compiler cannot catch it because all seven are
     * String.
     */
    public void submitAddressForm(
            String param1, String param2, String param3, String param4,
            String param5, String param6, String param7, @NonNull ResponseCallback callback
    ) {
        // Empty or null values are passed on to the builder unchanged, since no check is made at
        // this level.
        Map<String, String> params = RequestParams.submitAddressParams(param1, param2, param3, param4, param5, param6, param7);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .submitAddressForm(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, sent through ApiService with the (true, false) options.
     */
    public void fetchCategories(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchCategories(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, sent through PostService with the (true, false) options.
     */
    public void fetchNotices(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchNotices(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * idParams gets an empty string in its first slot and the two arguments in slots two and
     * three. fetchStoreItems uses the same layout, while fetchCourseDetail and fetchCityArea leave
     * the second slot empty instead.
     */
    public void fetchSearchResults(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.idParams("", param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchSearchResults(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The single argument goes to detailParams as it is; a null or empty value is not checked
     * here.
     */
    public void fetchDetailById(String param1, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.detailParams(param1);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchDetailById(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * pairParams also builds the parameters for fetchAccountInfo, so both endpoints receive their
     * two values from the same builder, in the order given.
     */
    public void fetchPagedList(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.pairParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchPagedList(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The three values go to triParams by position, and the request goes through ApiService.
     */
    public void fetchFilteredList(String param1, String param2, String param3, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.triParams(param1, param2, param3);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchFilteredList(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * One value goes to subjectParams, and the request goes through ApiService with the (true,
     * false) options.
     */
    public void fetchSubjectById(String param1, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.subjectParams(param1);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchSubjectById(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService; it differs from fetchRecommendFeed and
     * fetchCourseList only in the service method it calls.
     */
    public void fetchHomeFeed(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchHomeFeed(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Uses recordParams and PostService. Unlike postTradeRecord, it keeps the (true, false)
     * options and logs nothing.
     */
    public void postOrderRecord(String param1, String param2, String param3, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.recordParams(param1, param2, param3);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postOrderRecord(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Sets the first buildOptions flag to false and writes the whole parameter map, keys and
     * values, to the info log under the BBZRequest tag.
     */
    public void postTradeRecord(String param1, String param2, String param3, String param4, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.tradeParams(param1, param2, param3, param4);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postTradeRecord(
                        RequestParams.buildOptions(false, false),
                        params
                );
        // The log line is written after the Call is built but before it is queued, so it appears
        // even if the request later fails.
        LogUtil.logInfo("BBZRequest", "postData:" + params.toString());
        enqueue(call, callback);
    }

    /**
     * One value goes through signedParams with the (false, false) options, and nothing is logged.
     */
    public void postSignedRequest(String param, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.signedParams(param);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postSignedRequest(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Two values go to deviceParams by position, and the request goes through ApiService.
     */
    public void fetchDeviceList(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.deviceParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchDeviceList(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters with the first options flag false, through PostService. It is the only
     * fetch on PostService besides fetchHotTopics, fetchProductList, fetchGoodsTags and
     * fetchVipPlans that uses these options.
     */
    public void fetchSettings(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchSettings(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * ratingParams is the same builder fetchFavorites uses; here its three values go to
     * ApiService.submitRating.
     */
    public void submitRating(String param1, String param2, String param3, @NonNull ResponseCallback callback){
        Map<String, String> params = RequestParams.ratingParams(param1, param2, param3);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .submitRating(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call,callback);
    }

    /**
     * Logs the full common map before queuing, as postUnsignedData and postAnonymousData do with
     * the same builder and options.
     */
    public void postSignedSettings(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postSignedSettings(
                        RequestParams.buildOptions(false, false),
                        params
                );
        LogUtil.logInfo("BBZRequest", "postData:" + params.toString());
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService with the (true, false) options.
     */
    public void fetchWallet(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchWallet(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService; the ranking payload reaches the caller as an
     * untyped Object.
     */
    public void fetchRankList(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchRankList(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService with the (true, false) options.
     */
    public void fetchTaskStatus(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchTaskStatus(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Uses inviteParams, which takes no arguments, instead of commonParams.
     */
    public void fetchInviteInfo(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.inviteParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchInviteInfo(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService with the (true, false) options.
     */
    public void fetchSignIn(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchSignIn(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The single type value goes to couponParams, and the request goes through PostService.
     */
    public void fetchCouponsByType(String param, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.couponParams(param);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchCouponsByType(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchMyOrders(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchMyOrders(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchVideoChannels(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchVideoChannels(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Two values go to followParams by position, and the request goes through PostService.
     */
    public void fetchFollowState(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.followParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchFollowState(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService with the (true, false) options.
     */
    public void fetchUserCenter(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchUserCenter(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Logs the whole common map and uses the (false, false) options, the same pattern as
     * postSignedSettings.
     */
    public void postUnsignedData(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postUnsignedData(
                        RequestParams.buildOptions(false, false),
                        params
                );
        LogUtil.logInfo("BBZRequest", "postData:" + params.toString());
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService.
     */
    public void fetchShareConfig(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchShareConfig(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * idParams gets the first argument in slot one, an empty string in slot two and the second
     * argument in slot three; fetchCityArea builds the same layout.
     */
    public void fetchCourseDetail(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.idParams(param1, "", param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchCourseDetail(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * listParams also builds the parameters for fetchTopicPage, with the two values in the same
     * order.
     */
    public void fetchCommentPage(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.listParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchCommentPage(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * One value goes to articleParams, and the request goes through ApiService.
     */
    public void fetchArticleById(String param1, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.articleParams(param1);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchArticleById(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters with the first options flag false, through PostService.
     */
    public void fetchHotTopics(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchHotTopics(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * productParams takes no arguments, and the request uses the (false, false) options.
     */
    public void fetchProductList(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.productParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchProductList(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService with the (true, false) options.
     */
    public void fetchLiveRooms(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchLiveRooms(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * One value goes to albumParams, and the request goes through ApiService.
     */
    public void fetchAlbumById(String param1, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.albumParams(param1);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchAlbumById(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters with the (false, false) options, through PostService.
     */
    public void fetchGoodsTags(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchGoodsTags(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Two values go to messageParams by position, and the request goes through ApiService.
     */
    public void fetchMessageThread(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.messageParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchMessageThread(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Three values go to rewardParams by position, and the request goes through ApiService.
     */
    public void fetchRewardHistory(String param1, String param2, String param3, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.rewardParams(param1, param2, param3);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchRewardHistory(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The five values go to surveyParams by position; the first options flag stays true, and
     * nothing is logged.
     */
    public void submitSurvey(
            String param1, String param2, String param3,
            String param4, String param5, @NonNull ResponseCallback callback
    ) {
        Map<String, String> params = RequestParams.surveyParams(param1, param2, param3, param4, param5);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .submitSurvey(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Logs the full common map before queuing and uses the (false, false) options.
     */
    public void postAnonymousData(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postAnonymousData(
                        RequestParams.buildOptions(false, false),
                        params
                );
        LogUtil.logInfo("BBZRequest", "postData:" + params.toString());
        enqueue(call, callback);
    }

    /**
     * One value goes to seriesParams, and the request goes through ApiService.
     */
    public void fetchSeriesById(String param1, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.seriesParams(param1);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchSeriesById(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * extraParams takes no arguments and replaces commonParams for this endpoint.
     */
    public void fetchAdSlots(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.extraParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchAdSlots(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Three values go to suggestParams by position, and the request goes through ApiService.
     */
    public void fetchSearchSuggest(String param1, String param2, String param3, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.suggestParams(param1, param2, param3);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchSearchSuggest(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Uses the same idParams layout as fetchCourseDetail, with the second slot empty.
     */
    public void fetchCityArea(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.idParams(param1, "", param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchCityArea(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchRecommendFeed(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchRecommendFeed(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The five values go to orderDetailParams by position. The first options flag is false, and
     * the whole map is logged before queuing.
     */
    public void postOrderDetail(
            String param1, String param2, String param3,
            String param4, String param5, @NonNull ResponseCallback callback
    ) {
        Map<String, String> params = RequestParams.orderDetailParams(param1, param2, param3, param4, param5);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postOrderDetail(
                        RequestParams.buildOptions(false, false),
                        params
                );
        LogUtil.logInfo("BBZRequest", "postData:" + params.toString());
        enqueue(call, callback);
    }

    /**
     * Shares listParams with fetchCommentPage but calls ApiService.fetchTopicPage.
     */
    public void fetchTopicPage(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.listParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchTopicPage(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService.
     */
    public void fetchHistory(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchHistory(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Uses the same idParams layout as fetchSearchResults, with the first slot empty.
     */
    public void fetchStoreItems(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.idParams("", param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchStoreItems(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters with the (false, false) options, through PostService.
     */
    public void fetchVipPlans(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchVipPlans(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchCourseList(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchCourseList(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Shares pairParams with fetchPagedList but calls ApiService.fetchAccountInfo.
     */
    public void fetchAccountInfo(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.pairParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchAccountInfo(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Uses PostService with the (false, false) options, as postPasswordReset and postLogout also
     * do.
     */
    public void postLoginData(String param1, String param2, @NonNull ResponseCallback callback) {
        // loginParams takes the two values in the order given here. Only the map's keys are
        // logged before the call is queued, so the credentials stay out of the log.
        Map<String, String> params = RequestParams.loginParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postLoginData(
                        RequestParams.buildOptions(false, false),
                        params
                );
        LogUtil.logInfo("BBZRequest", "postData:" + params.keySet());
        enqueue(call, callback);
    }

    /**
     * Two values go to menuParams by position, and the request goes through ApiService.
     */
    public void fetchMenuItems(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.menuParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchMenuItems(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchDefaultConfig(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchDefaultConfig(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The five values go to profileParams by position. Unlike postOrderDetail, it keeps the first
     * options flag true and logs nothing.
     */
    public void submitProfileUpdate(
            String param1, String param2, String param3,
            String param4, String param5, @NonNull ResponseCallback callback
    ) {
        Map<String, String> params = RequestParams.profileParams(param1, param2, param3, param4, param5);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .submitProfileUpdate(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService.
     */
    public void fetchVersionInfo(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchVersionInfo(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Reuses ratingParams from submitRating, so its three arguments are laid out the same way
     * before going to ApiService.fetchFavorites.
     */
    public void fetchFavorites(String param1, String param2, String param3, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.ratingParams(param1, param2, param3);
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchFavorites(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService.
     */
    public void fetchBalance(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchBalance(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through PostService.
     */
    public void fetchNewsFeed(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchNewsFeed(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The four values go to reportParams by position, and the first options flag is false.
     */
    public void postReportForm(String param1, String param2, String param3, String param4, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.reportParams(param1, param2, param3, param4);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postReportForm(
                        RequestParams.buildOptions(false, false),
                        params
                );
        // String concatenation calls the map's toString, so this logs the same keys and values as
        // the explicit toString calls in postTradeRecord.
        LogUtil.logInfo("BBZRequest", "postData:" + params);
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchAppConfig(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchAppConfig(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Two values go to passwordParams by position. Unlike postLoginData, nothing is logged here.
     */
    public void postPasswordReset(String param1, String param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.passwordParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postPasswordReset(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters with the (false, false) options, through PostService.
     */
    public void postLogout(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postLogout(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchSubscriptions(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchSubscriptions(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The only method here that takes an int. The map holds only strings, so pageNumberParams must
     * turn the number into a string.
     */
    public void fetchPageByNumber(String param1, int param2, @NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.pageNumberParams(param1, param2);
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .fetchPageByNumber(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Common parameters only, through ApiService.
     */
    public void fetchNavigation(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchNavigation(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * Sends the same common parameters as fetchCommon, but through PostService and with the first
     * options flag false.
     */
    public void postCommon(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(PostService.class)
                .postCommon(
                        RequestParams.buildOptions(false, false),
                        params
                );
        enqueue(call, callback);
    }

    /**
     * The ApiService counterpart of postCommon, using the (true, false) options.
     */
    public void fetchCommon(@NonNull ResponseCallback callback) {
        Map<String, String> params = RequestParams.commonParams();
        Call call = ApiClient.getInstance()
                .create(ApiService.class)
                .fetchCommon(
                        RequestParams.buildOptions(true, false),
                        params
                );
        enqueue(call, callback);
    }

}
