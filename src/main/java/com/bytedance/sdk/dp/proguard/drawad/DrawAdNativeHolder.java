/*
 * Drives one ad page in a vertical draw feed. onBindItem resets per-item state and binds a DrawAd,
 * found through DrawAdManager, into the avatar, small card, big card, overlay and video views. It
 * then either plays the ad's video URL in the embedded DPPlayerView, when canPlayWithSdkPlayer
 * passes, or hosts the ad's own view in the video container. Playback events from either source
 * update shared flags (paused, playCompleted, loopCount and the stage flags) and go out to three
 * receivers: the per-ad IDPAdListener with an event map, the global grid or draw listener with
 * null, and the page callback. Lifecycle calls pause, resume, detach or release these pieces.
 */
package com.bytedance.sdk.dp.proguard.drawad;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.core.LuckInfo;
import com.bytedance.sdk.dp.dpsdk_live.R;
import com.bytedance.sdk.dp.host.core.view.DPCircleImage;
import com.bytedance.sdk.dp.host.core.view.DPDrawAdCommLayout;
import com.bytedance.sdk.dp.host.vod.DPPlayerView;
import com.bytedance.sdk.dp.host.vod.VideoPlayerListener;
import com.bytedance.sdk.dp.proguard.event.AdVisibilityEvent;
import com.bytedance.sdk.dp.proguard.image.ImageLoader;
import com.bytedance.sdk.dp.proguard.image.ImageRequest;
import com.bytedance.sdk.dp.utils.InnerManager;
import com.bytedance.sdk.dp.utils.LG;
import com.bytedance.sdk.dp.utils.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AdEventHelper;
import unnamed.AdStatsReporter;
import unnamed.DrawAd;
import unnamed.DrawAdItem;
import unnamed.DrawAdManager;
import unnamed.DrawEventHub;
import unnamed.DrawEventObserver;
import unnamed.FeedConfig;
import unnamed.MediaEvent;

/**
 * Draw feed item that shows a native ad, played either by the SDK player or by the ad's own view.
 */
public class DrawAdNativeHolder extends BaseDrawHolder<DrawItemData> {

    /**
     * Set by onStart and onResume and cleared by onStop and onPause; bindPlayer starts playback at
     * once only while this is true.
     */
    private boolean visible = false;
    private ImageView playIcon;
    private ImageView coverView;
    private FrameLayout videoContainer;
    private DPPlayerView playerView;
    /**
     * True after a finished play, or when applyDrawSettings picks caption-bold mode 0 or 2. While
     * true, pause reports and pending resumes are skipped, and a tap on the video opens the
     * overlay instead of toggling.
     */
    private boolean playCompleted;
    private boolean blueButtonShown;
    private RelativeLayout btnLayout;
    private DPDrawAdCommLayout commLayout;
    private ViewGroup smallCardLayout;
    private ViewGroup bigCardLayout;
    private FrameLayout overlayLayout;
    private ImageView overlayIcon;
    private Button bigCardButton;
    private Button adButton;
    private Button overlayButton;
    private TextView overlayTitle;
    private TextView overlayDesc;
    private boolean hasStarted;
    private LinearLayout sourceLayout;
    /**
     * Together with blueButtonShown and cardShown, these are one-shot guards for the three stages
     * of updateProgress. resetFlags clears them so a loop or a replay can show the stages again.
     */
    private boolean buttonAnimShown;
    private boolean cardShown;
    /**
     * lastProgress holds the latest progress callback value, while lastPlayPosition keeps the
     * highest one seen and is the position reported on pause, break and error. Example: progress
     * 4000 then 3000 leaves lastProgress at 3000 and lastPlayPosition at 4000.
     */
    private long lastProgress;
    private long lastPlayPosition;
    private DrawAd adData;
    /**
     * Volatile; set by onPrepared and onStart and cleared on each bind. Taps on the video are
     * ignored until it is true.
     */
    private volatile boolean playerReady;
    private int position;
    /**
     * True means playback has been requested: playVideo sets it before starting, and pauseVideo
     * and stopPlayback clear it. videoListener.onStart pauses any start that arrives while it is
     * false.
     */
    private boolean forcedStop;
    private boolean autoPlaying;
    /**
     * Counts completions and loops on the ad-view path. At two, the ad views and comm layout are
     * hidden and the count restarts at zero.
     */
    private int loopCount;
    private Animation fadeInAnimation;
    private Animation scaleAnimation;
    /**
     * Set when the user closes the big card, so updateProgress does not reopen it; cleared by a
     * new bind or an overlay replay.
     */
    private boolean bigCardClosed;
    private View adView;
    /**
     * The ad SDK's "EmptyView" child and its parent, kept by removeEmptyView so restoreRemovedView
     * can put the child back.
     */
    private View removedView;
    private ViewGroup adParent;
    /**
     * Set by pauseVideo and cleared by videoListener.onStart, so a resume info event does not
     * report a continue after a pause the holder itself requested.
     */
    private boolean pausedByHost;
    private boolean paused;
    /**
     * Volatile; set by every stopPlayback and consumed by resumeIfPending.
     */
    private volatile boolean resumePending;
    private DrawItemData itemData;
    private DrawAdItem adItem;
    private int sceneType;
    private DrawAdapter.DrawPageCallback pageCallback;
    private DPWidgetDrawParams params;
    private DPCircleImage avatarView;
    /**
     * Set up by applyDrawSettings and then paused, resumed, stopped and released alongside the
     * player. Its callback can click the overlay or re-enable paging.
     */
    private final DrawAdController controller = new DrawAdController();
    private final DrawAdController.ControllerCallback controllerCallback = new DrawAdController.ControllerCallback() {
        @Override
        public void clickOverlay() {
            if (overlayLayout != null) {
                overlayLayout.performClick();
            }
        }

        @Override
        public void enablePaging() {
            if (pageCallback != null) {
                pageCallback.setPagingEnabled(true);
            }
        }
    };
    /**
     * Receives DPPlayerView events on the SDK-player path. Each handler updates the shared flags
     * and reports to the ad's video player tracker and the per-ad listener, then informs the page
     * callback and the global grid or draw listener.
     */
    private VideoPlayerListener videoListener = new VideoPlayerListener() {
        @Override
        public void onPrepared() {
            playerReady = true;
        }

        @Override
        public void onStart() {
            if (pageCallback != null) {
                pageCallback.onVideoStart();
            }

            // A start that arrives while no playback is requested is paused at once and nothing is
            // reported. This covers starts after pauseVideo or stopPlayback and starts before
            // playVideo.
            if (!forcedStop) {
                playerView.pause();
                return;
            }

            if (adData != null && adData.getVideoPlayer() != null) {
                adData.getVideoPlayer().reportStart();
                if (pageCallback != null) {
                    pageCallback.onItemPlay(itemData);
                }
                notifyPlayStart(adData.getCurrentTime());
            }
            // These are reset after a reported start so later pauses report afresh. Clearing
            // pausedByHost here lets onInfo report continues again.
            paused = false;
            pausedByHost = false;
            playCompleted = false;
            playerReady = true;
            autoPlaying = true;

            if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                pageCallback.getPlayCallback().onPlayStart();
            }

            // scenes 1 and 11 report to the grid listener, all others to the draw listener
            IDPAdListener l = sceneType == 1
                    || sceneType == 11
                    ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
            if (l != null) {
                l.onDPAdPlayStart(null);
            }
        }

        @Override
        public void onComplete() {
            paused = false;

            // Completion first applies the draw settings, which choose the overlay's visibility
            // and the value of playCompleted. The card views are hidden only when isRecOn is set.
            applyDrawSettings();
            if (FeedConfig.getInstance().isRecOn()) {
                hideAdViews();
            }

            if (adData != null) {
                // The finished position is captured before reporting, so a later error or break
                // uses it.
                lastPlayPosition = adData.getCurrentTime();
                if (adData.getVideoPlayer() != null) {
                    adData.getVideoPlayer().reportFinish();
                    notifyPlayComplete(adData.getCurrentTime());
                }
            }

            if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                pageCallback.getPlayCallback().onPlayComplete();
            }

            IDPAdListener l = sceneType == 1
                    || sceneType == 11
                    ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
            if (l != null) {
                l.onDPAdPlayComplete(null);
            }
        }

        @Override
        public void onError(int code, String msg, Throwable e) {
            // On error the cover view is made visible and filled from an image request on the ad's
            // video URL, sized to half the screen width and height.
            if (adData != null && !TextUtils.isEmpty(adData.getVideoUrl())) {
                coverView.setVisibility(View.VISIBLE);
                ImageRequest request = ImageLoader.with(InnerManager.getContext()).load(adData.getVideoUrl());
                request.circleCrop();
                request.size(UIUtils.px2dp(UIUtils.getScreenWidth(InnerManager.getContext()) / 2f),
                        UIUtils.px2dp(UIUtils.getScreenHeight(InnerManager.getContext()) / 2f));
                request.into(coverView);
            }

            if (adData != null && adData.getVideoPlayer() != null) {
                // autoPlaying becomes true only after a reported start. So an error before any
                // start is reported as a start error, and an error during playback as an error at
                // lastPlayPosition.
                if (autoPlaying) {
                    adData.getVideoPlayer().notifyErrorAt(lastPlayPosition, code, code);
                } else {
                    adData.getVideoPlayer().reportStartError(code, code);
                }
            }

            if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                pageCallback.getPlayCallback().onPlayPaused();
            }

            IDPAdListener l = sceneType == 1
                    || sceneType == 11
                    ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
            if (l != null) {
                l.onDPAdPlayPause(null);
            }
        }

        @Override
        public void onProgress(long progress) {
            if (adData != null) {
                // updateProgress receives the ad's current time as its max, so the staged reveal
                // only runs once that value reaches 12000.
                updateProgress(progress, adData.getCurrentTime());
            }
            // Only moves forward, so seeking back does not lower the reported position.
            if (lastPlayPosition < progress) {
                lastPlayPosition = progress;
            }
            lastProgress = progress;
        }

        @Override
        public void onInfo(int what, int arg1) {
            // Info code -42 is handled as a pause and -41 as a resume. The pause branch is skipped
            // once playback has completed, and paused is set even when no tracker exists.
            if (what == -42 && !playCompleted) {
                if (adData != null && adData.getVideoPlayer() != null) {
                    adData.getVideoPlayer().reportPause(lastPlayPosition);
                    notifyPlayPause(lastProgress, adData.getCurrentTime());
                }
                paused = true;

                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPauseRequested();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayPause(null);
                }
            } else if (what == -41 && paused && !pausedByHost) {
                if (adData != null && adData.getVideoPlayer() != null) {
                    adData.getVideoPlayer().reportContinue(lastPlayPosition);
                    notifyPlayContinue();
                    paused = false;
                }

                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPlayResumed();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayContinue(null);
                }
            }
        }

        @Override
        public void onBufferingUpdate(int percent, int extra) {
        }
    };
    /**
     * Registered by bindImageAd and unregistered by onRecycle. It hides or shows the video
     * container when an AdVisibilityEvent names this holder's position, and swallows any exception
     * from that update.
     */
    private DrawEventObserver eventObserver = new DrawEventObserver() {
        @Override
        public void onEvent(MediaEvent event) {
            try {
                if (event instanceof AdVisibilityEvent) {
                    AdVisibilityEvent adEvent = (AdVisibilityEvent) event;
                    if (position == adEvent.getItemPosition()) {
                        videoContainer.setVisibility(adEvent.isHidden() ? View.INVISIBLE : View.VISIBLE);
                    }
                }
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * Stores the collaborators only; the views arrive later through onCreateView.
     */
    DrawAdNativeHolder(int sceneType, DrawAdItem adItem, DrawAdapter.DrawPageCallback pageCallback, DPWidgetDrawParams params) {
        super();
        this.sceneType = sceneType;
        this.adItem = adItem;
        this.pageCallback = pageCallback;
        this.params = params;
    }

    /**
     * Builds the map sent to the per-ad listener: ad info from AdEventHelper first, then the ad's
     * extra params, whose keys overwrite any same-named info keys. The map is empty when adItem or
     * adData is missing.
     */
    private Map<String, Object> buildEventParams() {
        Map<String, Object> map = new HashMap<>();
        if (adItem != null && adData != null) {
            AdEventHelper.putAdInfo(map, adItem, adData, null);
            Map<String, Object> extra = adData.getExtraParams();
            if (extra != null) {
                map.putAll(extra);
            }
        }
        return map;
    }

    /**
     * The completion is counted with AdStatsReporter even when no per-ad listener is registered;
     * the listener's map also gets the duration.
     */
    private void notifyPlayComplete(long duration) {
        AdStatsReporter.getInstance().reportPlayComplete(adItem);
        IDPAdListener l = getAdListener();
        if (l != null) {
            Map<String, Object> map = buildEventParams();
            AdEventHelper.putDuration(duration, map);
            l.onDPAdPlayComplete(map);
        }
    }

    /**
     * Places the small and big cards above the bottom offset computed for this scene. The offset
     * in px is clamped to at least zero and at most half the screen height, then 36 dp or 12 dp is
     * added.
     */
    private void updateMargins() {
        int bottomOffset = ScreenHelper.calcBottomOffset(sceneType, params.mBottomOffset);
        commLayout.setBottomOffset(bottomOffset);
        // Example: an offset of 20 dp at density 3 gives 60 px; on a 2400 px screen the cap is
        // 1200. The small card's bottom margin becomes 60 + 108 = 168 px and the big card's 60 +
        // 36 = 96 px.
        int bottomOffsetDp = UIUtils.dp2px(bottomOffset);
        if (bottomOffsetDp < 0) {
            bottomOffsetDp = 0;
        }
        int maxOffset = Math.min(bottomOffsetDp, UIUtils.getScreenHeight(InnerManager.getContext()) / 2);
        ViewGroup.MarginLayoutParams smallLp = (ViewGroup.MarginLayoutParams) smallCardLayout.getLayoutParams();
        smallLp.bottomMargin = maxOffset + UIUtils.dp2px(36);
        smallCardLayout.setLayoutParams(smallLp);
        ViewGroup.MarginLayoutParams bigLp = (ViewGroup.MarginLayoutParams) bigCardLayout.getLayoutParams();
        bigLp.bottomMargin = maxOffset + UIUtils.dp2px(12);
        bigCardLayout.setLayoutParams(bigLp);
    }

    /**
     * Keeps the comm layout's avatar view so bindClickables can register it, and loads the ad
     * image into it as a 30 dp circle with a head placeholder.
     */
    private void bindAvatar(@NonNull DrawAd ad) {
        avatarView = commLayout.getAvatarView();
        if (avatarView != null) {
            ImageRequest request = ImageLoader.with(InnerManager.getContext()).load(ad.getImageUrl());
            request.placeholder(R.drawable.ttdp_head);
            request.circleCrop();
            request.size(UIUtils.dp2px(30), UIUtils.dp2px(30));
            request.into(avatarView);
        }
        bindMusicImage(ad);
    }

    /**
     * Hides the big card, button layout and source layout, skipping any not found yet. The comm
     * layout and small card stay as they are.
     */
    private void hideAdViews() {
        if (bigCardLayout != null) {
            bigCardLayout.setVisibility(View.GONE);
        }
        if (btnLayout != null) {
            btnLayout.setVisibility(View.GONE);
        }
        if (sourceLayout != null) {
            sourceLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Must run before bindClickables and showCardsForAd, which use the adButton, btnLayout and
     * sourceLayout found here.
     */
    private void bindSmallCard(@NonNull DrawAd ad) {
        adButton = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        btnLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn_layout);
        sourceLayout = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source_layout);
        ImageView iconView = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        adButton.setText(ad.getButtonText());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());
        ImageRequest request = ImageLoader.with(iconView.getContext()).load(ad.getImageUrl());
        request.circleCrop();
        request.size(UIUtils.dp2px(30), UIUtils.dp2px(30));
        request.into(iconView);
    }

    /**
     * Created lazily: one fade-in from alpha 0 to 1 over 500 ms, shared by every stage of the
     * reveal.
     */
    private Animation getFadeInAnimation() {
        if (fadeInAnimation == null) {
            fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
            fadeInAnimation.setDuration(500L);
            fadeInAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return fadeInAnimation;
    }

    /**
     * Chooses the playback path. It returns true only when the ad exists, has a video player with
     * a non-empty URL, and FeedConfig.isTwoColumnStyle is on; otherwise the ad's own view plays
     * it. Each failed check logs its reason.
     */
    private boolean canPlayWithSdkPlayer(DrawAd ad) {
        if (ad == null) {
            LG.d("DrawHolderAdNative", "ad not support tt sdk player, ad is null");
            return false;
        }
        if (ad.getVideoPlayer() == null) {
            LG.d("DrawHolderAdNative", "ad not support tt sdk player, custom video is null");
            return false;
        }
        if (TextUtils.isEmpty(ad.getVideoPlayer().getUrl())) {
            LG.d("DrawHolderAdNative", "ad not support tt sdk player, custom video url is null");
            return false;
        }
        if (!FeedConfig.getInstance().isTwoColumnStyle()) {
            LG.d("DrawHolderAdNative", "ad not support tt sdk player, setting is ad sdk player");
            return false;
        }
        LG.d("DrawHolderAdNative", "ad support tt sdk player");
        return true;
    }

    /**
     * Records a start with AdStatsReporter and, when a per-ad listener exists, sends it the event
     * map with the duration added.
     */
    private void notifyPlayStart(long duration) {
        AdStatsReporter.getInstance().reportPlayStart(adItem);
        IDPAdListener l = getAdListener();
        if (l != null) {
            Map<String, Object> map = buildEventParams();
            AdEventHelper.putDuration(duration, map);
            l.onDPAdPlayStart(map);
        }
    }

    /**
     * Refreshes the comm layout and reloads its music image from the current ad.
     */
    private void refreshAdInfo() {
        commLayout.refresh();
        if (adData != null) {
            bindMusicImage(adData);
        }
    }

    /**
     * Works like notifyPlayStart, but adds both the progress and the duration to the map.
     */
    private void notifyPlayPause(long progress, long duration) {
        AdStatsReporter.getInstance().reportPlayPause(adItem);
        IDPAdListener l = getAdListener();
        if (l != null) {
            Map<String, Object> map = buildEventParams();
            AdEventHelper.putDuration(duration, map);
            AdEventHelper.putProgress(progress, map);
            l.onDPAdPlayPause(map);
        }
    }

    private void bindMusicImage(DrawAd ad) {
        if (commLayout.getMusicImgView() != null) {
            ImageRequest request = ImageLoader.with(InnerManager.getContext()).load(ad.getImageUrl());
            request.placeholder(R.drawable.ttdp_music_avatar_default);
            request.circleCrop();
            request.size(UIUtils.dp2px(30), UIUtils.dp2px(30));
            request.into(commLayout.getMusicImgView());
        }
    }

    /**
     * Shows the cards, then registers the video container with the ad. The two card layouts are
     * click views; the buttons, overlay icon and texts are creative views, plus the avatar when
     * isCacheOn is set. Every view must already be found by the binds run earlier in bindAd. Both
     * click callbacks report the same click.
     */
    private void bindClickables(DrawAd ad, int index) {
        if (ad == null) {
            return;
        }
        showCardsForAd(ad);
        List<View> clickViews = new ArrayList<>();
        clickViews.add(smallCardLayout);
        clickViews.add(bigCardLayout);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(adButton);
        creativeViews.add(bigCardButton);
        creativeViews.add(overlayButton);
        creativeViews.add(overlayIcon);
        creativeViews.add(overlayTitle);
        creativeViews.add(overlayDesc);
        if (avatarView != null && FeedConfig.getInstance().isCacheOn()) {
            creativeViews.add(avatarView);
        }
        ad.registerClickViews(videoContainer, clickViews, creativeViews, new DrawAd.AdClickListener() {
            @Override
            public void onAdClicked(View v, DrawAd drawAd) {
                AdStatsReporter.getInstance().reportClick(adItem);
                IDPAdListener l = getAdListener();
                if (l != null) {
                    l.onDPAdClicked(buildEventParams());
                }
            }

            @Override
            public void onAdViewClicked(View v, DrawAd drawAd) {
                AdStatsReporter.getInstance().reportClick(adItem);
                IDPAdListener l = getAdListener();
                if (l != null) {
                    l.onDPAdClicked(buildEventParams());
                }
            }

            @Override
            public void onAdShown(DrawAd drawAd) {
                AdStatsReporter.getInstance().reportShow(adItem);
                IDPAdListener l = getAdListener();
                if (l != null) {
                    l.onDPAdShow(buildEventParams());
                }
            }
        });
    }

    /**
     * On the SDK-player path, resetPlayer rewinds first; it is true only for an overlay replay.
     * Playback starts at once only when this index is the page's current position and the holder
     * is visible. Otherwise the ad's own view is bound.
     */
    private void bindPlayer(boolean resetPlayer, DrawAd ad, int index) {
        if (ad == null) {
            return;
        }
        if (canPlayWithSdkPlayer(ad)) {
            playerView.setVisibility(View.VISIBLE);
            if (resetPlayer) {
                playerView.rewind();
                playerView.setLooping(false);
            }
            bindVideoPlayer(ad);
            if (pageCallback.getCurrentPosition() == index && visible) {
                playVideo();
            }
        } else {
            bindImageAd(ad, index);
        }
    }

    /**
     * Installs the tap handler and the listener, then hands the player the ad's video URL.
     */
    private void bindVideoPlayer(DrawAd ad) {
        if (ad == null) {
            return;
        }
        videoContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the player is prepared are ignored.
                if (!playerReady) {
                    return;
                }
                // After completion, a tap while stopped replays through the overlay's click
                // handler. With no overlay, the tap only updates the icon.
                if (playCompleted && !playerView.isPlaying()) {
                    if (overlayLayout != null) {
                        overlayLayout.performClick();
                        return;
                    }
                } else {
                    playerView.togglePlay();
                }
                // The icon follows the state after the tap: hidden with the info refreshed while
                // playing, otherwise shown with the scale animation and the comm layout reset.
                playIcon.clearAnimation();
                if (playerView.isPlaying()) {
                    playIcon.setVisibility(View.GONE);
                    refreshAdInfo();
                } else {
                    playIcon.setVisibility(View.VISIBLE);
                    playIcon.startAnimation(getScaleAnimation());
                    commLayout.reset();
                    bindMusicImage(ad);
                }
            }
        });
        playerView.setVideoListener(videoListener);
        playerView.setLooping(false);
        playerView.setDataSource(ad.getVideoPlayer().getUrl(), "");
    }

    /**
     * For the ad-view path: listens for visibility events, installs the ad's callbacks, and
     * replaces the container's children with the ad's own view when it has one.
     */
    private void bindImageAd(DrawAd ad, int index) {
        if (ad == null) {
            return;
        }
        DrawEventHub.getInstance().register(eventObserver);
        setAdCallbacks(ad, index);
        adView = ad.getAdView();
        if (adView != null) {
            videoContainer.removeAllViews();
            videoContainer.addView(adView);
        }
    }

    /**
     * Shrinks from 1.5x to 1x around the view's centre in 150 ms and keeps the last frame; created
     * once and reused.
     */
    private Animation getScaleAnimation() {
        if (scaleAnimation == null) {
            scaleAnimation = new ScaleAnimation(
                    1.5f,
                    1.0f,
                    1.5f,
                    1.0f,
                    ScaleAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    ScaleAnimation.RELATIVE_TO_SELF,
                    0.5f);
            scaleAnimation.setFillAfter(true);
            scaleAnimation.setDuration(150);
            scaleAnimation.setInterpolator(new AccelerateInterpolator());
        }
        return scaleAnimation;
    }

    /**
     * Looks up the per-ad listener by the item's listener key in DrawAdManager's map. Returns null
     * when the map or item is missing or nothing is stored under the key.
     */
    private IDPAdListener getAdListener() {
        if (DrawAdManager.getInstance().adListeners == null || adItem == null) {
            return null;
        }
        return DrawAdManager.getInstance().adListeners.get(adItem.getListenerKey());
    }

    private void bindBigCard(@NonNull DrawAd ad) {
        bigCardButton = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());
        ImageView iconView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        ImageView closeView = bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_close);
        ImageRequest request = ImageLoader.with(iconView.getContext()).load(ad.getImageUrl());
        request.circleCrop();
        request.size(UIUtils.dp2px(30), UIUtils.dp2px(30));
        request.into(iconView);
        UIUtils.setViewMargin(closeView, UIUtils.dp2px(10));
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing restores the small-card state and keeps updateProgress from showing the
                // big card again until the next bind or overlay replay.
                bigCardClosed = true;
                btnLayout.setVisibility(View.VISIBLE);
                sourceLayout.setVisibility(View.VISIBLE);
                bigCardLayout.setVisibility(View.GONE);
                commLayout.setMarqueeVisible(true);
            }
        });
        bigCardButton.setText(ad.getButtonText());
    }

    // depth-first search for the ad SDK's "EmptyView" child
    private View findEmptyView(View view) {
        // Each child's simple class name is checked before descending into it, so the first match
        // in pre-order wins. A null or non-group view yields null.
        if (view instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) view;
            for (int i = 0; i < vp.getChildCount(); i++) {
                View child = vp.getChildAt(i);
                if ("EmptyView".equals(child.getClass().getSimpleName())) {
                    return child;
                }
                View found = findEmptyView(child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Wires the ad's own playback events into the same flags and reports as videoListener. Per-ad
     * listener reports go out only while index is the page's current position; the page callback
     * and global listener get every event.
     */
    private void setAdCallbacks(DrawAd ad, int index) {
        if (ad == null) {
            return;
        }
        ad.setVideoListener(new DrawAd.AdVideoListener() {
            @Override
            public void onVideoStarted(DrawAd drawAd) {
                hasStarted = true;
                refreshAdInfo();

                if (pageCallback != null && pageCallback.getCurrentPosition() == index) {
                    notifyPlayStart(drawAd.getCurrentTime());
                }

                if (pageCallback != null) {
                    pageCallback.onItemPlay(itemData);
                }

                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPlayStart();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayStart(null);
                }
            }

            @Override
            public void onVideoPaused(int i, int i1) {
                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPlayPaused();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayPause(null);
                }
            }

            @Override
            public void onVideoReset(DrawAd drawAd) {
            }

            @Override
            public void onVideoResumed(DrawAd drawAd) {
                refreshAdInfo();
                if (adData != null) {
                    showCardsForAd(adData);
                }

                // A resume after a recorded pause is reported as a continue; any other resume
                // counts as a fresh start.
                if (pageCallback != null && pageCallback.getCurrentPosition() == index) {
                    if (paused) {
                        notifyPlayContinue();
                        paused = false;
                    } else {
                        notifyPlayStart(drawAd.getCurrentTime());
                    }
                }

                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPlayResumed();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayContinue(null);
                }
            }

            @Override
            public void onVideoProgress(long progress, long max) {
                updateProgress(progress, max);
            }

            @Override
            public void onVideoComplete(DrawAd drawAd, long duration) {
                // Example: the first completion sets loopCount to 1. The second reaches 2, which
                // hides the ad views and comm layout and resets the count to 0. onPlayLoop also
                // increments the same counter.
                playCompleted = true;
                loopCount++;

                if (loopCount >= 2) {
                    loopCount = 0;
                    hideAdViews();
                    commLayout.setVisibility(View.GONE);
                }

                if (pageCallback != null && pageCallback.getCurrentPosition() == index) {
                    notifyPlayComplete(duration);
                }

                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPlayComplete();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayComplete(null);
                }
            }

            @Override
            public void onVideoPausedAt(DrawAd drawAd, long progress, long duration) {
                // paused is cleared again when playback has completed. So a pause at the end goes
                // unreported, and a later resume counts as a start.
                paused = true;

                if (commLayout != null) {
                    commLayout.reset();
                    bindMusicImage(drawAd);
                }

                if (!playCompleted) {
                    notifyPlayPause(progress, duration);
                } else {
                    paused = false;
                }

                if (pageCallback != null && pageCallback.getPlayCallback() != null) {
                    pageCallback.getPlayCallback().onPauseRequested();
                }

                IDPAdListener l = sceneType == 1
                        || sceneType == 11
                        ? LuckInfo.sGridAdListener : LuckInfo.sDrawAdListener;
                if (l != null) {
                    l.onDPAdPlayPause(null);
                }
            }
        });
        ad.setPlayListener(new DrawAd.AdPlayListener() {
            @Override
            public void onPlayLoop() {
                // Each loop hides and re-shows the cards with the stage flags cleared, so the
                // staged reveal repeats. The ad-view path also reports a new start.
                loopCount++;
                hideAdViews();
                resetFlags();
                if (adData != null) {
                    showCardsForAd(adData);
                }
                if (!canPlayWithSdkPlayer(adData)) {
                    paused = false;
                    playCompleted = false;
                    notifyPlayStart(ad.getCurrentTime());
                }
            }

            @Override
            public void onPlayReset() {
            }
        });
    }

    private void notifyPlayContinue() {
        AdStatsReporter.getInstance().reportPlayContinue(adItem);
        IDPAdListener l = getAdListener();
        if (l != null) {
            l.onDPAdPlayContinue(buildEventParams());
        }
    }

    /**
     * Reuses adData if set, otherwise asks DrawAdManager for the item's ad; with no ad, nothing is
     * bound. The order matters, because the card and overlay binds find the views that bindPlayer
     * and bindClickables use.
     */
    private void bindAd(int index) {
        DrawAd ad = adData;
        if (ad == null) {
            ad = DrawAdManager.getInstance().findAd(adItem);
            if (ad == null) {
                return;
            }
        }
        adData = ad;
        bindAvatar(ad);
        bindSmallCard(ad);
        bindSourceInfo(ad);
        bindBigCard(ad);
        bindOverlay(ad, index);
        bindPlayer(false, ad, index);
        bindClickables(ad, index);
    }

    private void resetFlags() {
        buttonAnimShown = false;
        blueButtonShown = false;
        cardShown = false;
    }

    /**
     * Staged reveal once max is at least 12000: 5000 to 6999 fades in the button layout, 7000 to
     * 11999 turns the button blue, and 12000 or more shows the big card in place of the button,
     * source and marquee unless it was closed. Each stage runs once per flag reset. Example: max
     * 15000 and progress 8000 runs only the blue-button stage.
     */
    private void updateProgress(long progress, long max) {
        if (max < 12000) {
            return;
        }
        if (progress >= 5000 && progress < 7000) {
            if (buttonAnimShown) {
                return;
            }
            buttonAnimShown = true;
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg);
            btnLayout.startAnimation(getFadeInAnimation());
            btnLayout.setVisibility(View.VISIBLE);
        } else if (progress >= 7000 && progress < 12000) {
            if (blueButtonShown) {
                return;
            }
            blueButtonShown = true;
            adButton.startAnimation(getFadeInAnimation());
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else if (progress >= 12000 && !bigCardClosed) {
            if (cardShown) {
                return;
            }
            cardShown = true;
            bigCardLayout.startAnimation(getFadeInAnimation());
            bigCardLayout.setVisibility(View.VISIBLE);
            btnLayout.setVisibility(View.GONE);
            sourceLayout.setVisibility(View.GONE);
            commLayout.setMarqueeVisible(false);
        }
    }

    /**
     * Fills the small card's source row, using the title prefixed with "@", then the description
     * and logo bitmap, and makes the small card visible.
     */
    private void bindSourceInfo(@NonNull DrawAd ad) {
        ((TextView) smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source)).setText("@" + ad.getTitle());
        TextView desc = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc_tv);
        ImageView logo = smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_logo);
        desc.setText(ad.getDescription());
        logo.setImageBitmap(ad.getLogoBitmap());
        smallCardLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the comm layout and marquee. Before 12000 of current time it also shows the button
     * layout with the blue background; after that it shows only the source layout, leaving the big
     * card to updateProgress.
     */
    private void showCardsForAd(DrawAd ad) {
        commLayout.setVisibility(View.VISIBLE);
        commLayout.setMarqueeVisible(true);
        if (ad.getCurrentTime() < 12000L) {
            btnLayout.setVisibility(View.VISIBLE);
            sourceLayout.setVisibility(View.VISIBLE);
            adButton.setBackgroundResource(R.drawable.ttdp_draw_item_video_ad_btn_bg_blue);
        } else {
            sourceLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A tap on the overlay replays from the start. It clears the closed flag, hides the overlay
     * and cards, resets the stage flags, and rebinds the player with a rewind.
     */
    private void bindOverlay(@NonNull DrawAd ad, int index) {
        ((TextView) overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title)).setText(ad.getTitle());
        ((TextView) overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc)).setText(ad.getDescription());
        overlayButton = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_btn);
        overlayIcon = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_icon);
        overlayTitle = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_title);
        overlayDesc = overlayLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc);
        ImageRequest request = ImageLoader.with(overlayIcon.getContext()).load(ad.getImageUrl());
        request.circleCrop();
        request.size(UIUtils.dp2px(30), UIUtils.dp2px(30));
        request.into(overlayIcon);
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bigCardClosed = false;
                overlayLayout.setVisibility(View.GONE);
                hideAdViews();
                resetFlags();
                showCardsForAd(ad);
                bindPlayer(true, ad, index);
            }
        });
        overlayButton.setText(ad.getButtonText());
    }

    /**
     * Runs after an SDK-player completion. The overlay shows only when isRecOn is set and
     * getLoadTimeout is above zero. getCaptionBold 0 marks play completed; 1 clears it and sets up
     * the controller; 2 marks it and sets up the controller. Any other value changes neither.
     */
    private void applyDrawSettings() {
        if (overlayLayout == null) {
            return;
        }
        boolean showOverlay = FeedConfig.getInstance().isRecOn();
        int textColorSolid = FeedConfig.getInstance().getCaptionBold();
        int muteLoop = showOverlay ? FeedConfig.getInstance().getLoadTimeout() : 0;

        overlayLayout.setVisibility(showOverlay && muteLoop > 0 ? View.VISIBLE : View.GONE);
        if (textColorSolid == 0) {
            playCompleted = true;
        } else if (textColorSolid == 1) {
            playCompleted = false;
            controller.setup(controllerCallback, textColorSolid, muteLoop);
        } else if (textColorSolid == 2) {
            playCompleted = true;
            controller.setup(controllerCallback, textColorSolid, muteLoop);
        }
    }

    /**
     * Replays after a page pause only when stopPlayback left a resume pending, the controller is
     * not playing, the SDK path applies and playback has not completed. On the SDK path the
     * controller resumes whether or not a resume was pending.
     */
    public void resumeIfPending() {
        if (resumePending && playerView != null) {
            resumePending = false;
            if (!controller.isPlaying() && canPlayWithSdkPlayer(adData) && !playCompleted) {
                playVideo();
            }
        }
        if (canPlayWithSdkPlayer(adData)) {
            controller.resume();
        }
    }

    /**
     * Removing first keeps addView from throwing while the child still has a parent; the child
     * returns as the parent's last child. Errors are swallowed.
     */
    public void restoreRemovedView() {
        try {
            if (adParent != null && removedView != null) {
                adParent.removeView(removedView);
                adParent.addView(removedView);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * On the SDK path, becoming visible starts playback. On the ad-view path, the ad view is
     * rebound after a completion, and any detached empty view is reattached.
     */
    @Override
    public void onStart() {
        super.onStart();
        visible = true;
        if (canPlayWithSdkPlayer(adData)) {
            playVideo();
        } else {
            if (playCompleted) {
                refreshAdInfo();
                if (adData != null) {
                    showCardsForAd(adData);
                }
                bindImageAd(adData, position);
                playCompleted = false;
            }
            restoreRemovedView();
        }
    }

    @Override
    public void showDislike(Activity activity, DrawAd.DislikeListener listener) {
        if (adData != null) {
            adData.showDislikeDialog(activity, listener);
        }
    }

    /**
     * Resets the per-item counters and finds every view the other methods use, so it must run
     * before any bind.
     */
    @Override
    protected void onCreateView(DrawItemData data, int position, @NonNull View view) {
        this.itemData = data;
        this.position = position;
        loopCount = 0;
        lastPlayPosition = 0L;
        forcedStop = false;
        playerReady = false;
        playIcon = view.findViewById(R.id.ttdp_draw_item_video_ad_play);
        coverView = view.findViewById(R.id.ttdp_draw_item_video_ad_cover);
        playerView = view.findViewById(R.id.ttdp_draw_item_ad_player);
        videoContainer = view.findViewById(R.id.ttdp_draw_item_ad_frame);
        commLayout = view.findViewById(R.id.ttdp_draw_item_ad_comm_layout);
        smallCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_small_card_layout);
        bigCardLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_big_card_layout);
        overlayLayout = view.findViewById(R.id.ttdp_draw_item_video_ad_over_layout);
    }

    /**
     * When hidden, the ad-view path detaches the empty view, and the SDK path pauses with
     * reporting.
     */
    @Override
    public void onStop() {
        super.onStop();
        visible = false;
        if (!canPlayWithSdkPlayer(adData)) {
            removeEmptyView();
        } else {
            pauseVideo();
        }
    }

    /**
     * Tears down in order. A break is reported only for an SDK playback that was prepared but
     * unfinished. The report reads adData, so it must come before adData.release. adData is nulled
     * so the next bind fetches the ad again.
     */
    @Override
    protected void onRecycle() {
        paused = false;
        loopCount = 0;
        if (videoContainer != null) {
            videoContainer.removeAllViews();
        }
        controller.release();
        DrawEventHub.getInstance().unregister(eventObserver);
        if (coverView != null) {
            coverView.setVisibility(View.GONE);
        }
        if (overlayLayout != null) {
            overlayLayout.setVisibility(View.GONE);
        }
        hideAdViews();
        if (playerReady && !playCompleted && canPlayWithSdkPlayer(adData)
                && adData != null && adData.getVideoPlayer() != null) {
            adData.getVideoPlayer().reportBreak(lastPlayPosition);
        }
        if (playerView != null) {
            playerView.setVideoListener(null);
            playerView.release();
        }
        if (adData != null) {
            adData.release();
            adData = null;
        }
        if (commLayout != null) {
            commLayout.reset();
        }
    }

    /**
     * Sets the play-request flag before start so videoListener.onStart accepts the start. It also
     * clears completion, hides the icon and overlay, and shows the cards.
     */
    public void playVideo() {
        forcedStop = true;
        playCompleted = false;
        playIcon.clearAnimation();
        playIcon.setVisibility(View.GONE);
        overlayLayout.setVisibility(View.GONE);
        refreshAdInfo();
        if (adData != null) {
            showCardsForAd(adData);
        }
        playerView.setLooping(false);
        playerView.start();
    }

    /**
     * Marks the holder visible, then replays if stopPlayback left a resume pending.
     */
    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        resumeIfPending();
    }

    /**
     * Finds the ad view's "EmptyView" child and detaches it, remembering the child and its parent
     * for restoreRemovedView. Exceptions are swallowed.
     */
    public void removeEmptyView() {
        if (adData == null) {
            return;
        }
        try {
            removedView = findEmptyView(adView);
            if (removedView == null) {
                return;
            }
            ViewParent parent = removedView.getParent();
            if (parent instanceof ViewGroup) {
                adParent = (ViewGroup) parent;
            }
            if (adParent != null && removedView != null) {
                adParent.removeView(removedView);
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    protected Object getLayoutId() {
        return R.layout.ttdp_item_draw_video_ad_native;
    }

    /**
     * When event is true the player is prepared first. All per-item state is reset, including the
     * closed card and stage flags, before the margins and the ad are bound.
     */
    @Override
    protected void onBindItem(boolean event, DrawItemData data, int position, @NonNull View view) {
        if (event) {
            playerView.prepare();
        }
        this.itemData = data;
        this.position = position;
        loopCount = 0;
        lastPlayPosition = 0L;
        forcedStop = false;
        playerReady = false;
        bigCardClosed = false;
        resetFlags();
        updateMargins();
        commLayout.setClickDrawListener(pageCallback);
        bindAd(position);
    }

    /**
     * Drops the play request, marks the pause as requested by the holder, stops animations and
     * hides the overlay. On the SDK path it also hides the cards and reports a pause, unless one
     * was already recorded or play completed. paused is set last so it cannot block its own
     * report.
     */
    public void pauseVideo() {
        forcedStop = false;
        pausedByHost = true;
        autoPlaying = false;

        playerView.pause();
        controller.pause();
        playIcon.clearAnimation();
        adButton.clearAnimation();
        btnLayout.clearAnimation();
        bigCardLayout.clearAnimation();
        overlayLayout.setVisibility(View.GONE);

        if (canPlayWithSdkPlayer(adData)) {
            resetFlags();
            hideAdViews();
            if (adData != null && adData.getVideoPlayer() != null && !paused && !playCompleted) {
                adData.getVideoPlayer().reportPause(lastPlayPosition);
                notifyPlayPause(lastProgress, adData.getCurrentTime());
            }
        }
        if (!playCompleted) {
            paused = true;
        }
    }

    /**
     * Marks the holder hidden and stops playback, leaving a resume pending for onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        visible = false;
        stopPlayback();
    }

    /**
     * Always marks a resume pending, even when nothing is playing; the player is paused only while
     * it is playing.
     */
    public void stopPlayback() {
        controller.stop();
        forcedStop = false;
        resumePending = true;
        if (playerView != null && playerView.isPlaying()) {
            playerView.pausePlayback();
            playIcon.clearAnimation();
        }
    }
}
