/*
 * Holds one process-wide set of feed display and behaviour settings: text sizes, colors, cache
 * limits, list paging, on/off switches, word lists and a channel list. Each field starts with a
 * built-in default. update(SettingsBundle) overwrites groups of fields from whichever sub-configs
 * in the bundle are non-null, and the many getters then read single fields or convert them. Color
 * getters pass the stored string and its default to a helper. Cache getters turn megabyte counts
 * into byte-style totals. getChannelsByName picks between parsed extra data and the stored channel
 * list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * A lazily created singleton, reached through getInstance(). The constructor is private, so every
 * caller shares one instance and sees every update() and setter call made by any other caller.
 */
public class FeedConfig {
    // ==================== 单例 ====================
    private static volatile FeedConfig instance;

    // ==================== 尺寸配置 ====================
    private int titleSizeNormal = 4;
    /**
     * Text sizes come in normal, selected and bold triples. They are replaced as a triple when
     * applyLayoutConfig finds the matching text-size entry, and otherwise keep these defaults.
     */
    private int titleSizeSelected = 5;
    private int titleSizeBold = 5;
    private int subtitleSizeNormal = 4;
    private int subtitleSizeSelected = 5;
    private int subtitleSizeBold = 5;
    private int tipSizeNormal = 4;
    private int tipSizeSelected = 5;
    private int tipSizeBold = 5;
    private int tabSizeNormal = 3;
    private int tabSizeSelected = 3;
    private int tabSizeBold = 3;
    private int labelSizeNormal = 4;
    private int labelSizeSelected = 5;
    private int labelSizeBold = 5;
    private int badgeStyle = 1;
    private int badgeSizeNormal = 3;
    private int badgeSizeSelected = 3;
    private int badgeSizeBold = 3;
    private int captionSizeNormal = 3;
    private int captionSizeBold = 3;

    // ==================== 缓存配置 ====================
    private int cacheLimitMb = -1;
    /**
     * Cache sizes are stored in megabytes. A value of -1 or below means "not configured", and the
     * byte getters then substitute 512. cacheLimitMb alone starts at -1; the others start at 800.
     */
    private int imageCacheMb = 800;
    private int videoCacheMb = 800;
    private int audioCacheMb = 800;
    private int fileCacheMb = 800;
    /**
     * Read through getRefreshPeriod(), which turns any negative value into 1440.
     */
    private int cacheTtlMinutes = 1440;

    // ==================== 列表配置 ====================
    private int detailStyle = 1;
    /**
     * pageSize, maxItems and scrollRatio get range checks in applyCommonConfig, so a bad value
     * falls back to the default shown here instead of being stored.
     */
    private int pageSize = 25;
    private int maxItems = 400;
    private double scrollRatio = 0.4d;
    /**
     * Only written by applySwitchConfig and only read by getLongValue(). Its unit is not shown
     * here.
     */
    private long longValue = 3000L;

    // ==================== 颜色配置 ====================
    private String primaryColor = "#f04142";
    /**
     * Colors are kept as the raw strings received. Each color getter passes the field together
     * with the same literal used here to a helper, so these literals appear twice and must change
     * together.
     */
    private String secondaryColor = "#f04142";
    private String accentColor = "#f04142";
    private String backgroundColor = "#fff2f2";
    private String textColorNormal = "#f04142";
    private String textColorDark = "#222222";
    private String shadowColor = "#0a202225";
    private String textColorLight = "#ffffff";
    private String highlightColor = "#ec494c";
    private String textColorSecondary = "#222222";
    private String hintColor = "#999999";
    private String gridColor = "#999999";
    private String redColor = "#FA3E40";
    private String bottomBarColor = "#000000";

    // ==================== 其他配置 ====================
    private int iconSize = 24;
    /**
     * Layout, limit and spacing values. Most are copied unchecked from layout, switch or channel
     * settings. Several default to -1, which the getters return as-is.
     */
    private int loadMoreStyle = 0;
    private int cardMode = 0;
    private int refreshPeriodSec = 60;
    private int layoutType = 2;
    private int shareFlag = 1;
    private int sortOrder = 0;
    private int cardColumns = 2;
    private int videoMaxDuration = -1;
    private int imageMaxWidth = -1;
    private int adMaxCount = -1;
    private int listMaxCount = -1;
    private int autoPlayFlag = 1;
    private int pageTimeout = 60;
    private int adLimit = 0;
    private int maxItems2 = -1;
    private int sortLimit = 60;
    private int refreshLimit = 30;
    private int captionSizeSelectedDp = 17;
    private int tabSizeSelectedDp = 12;
    private int cacheDuration = 15;
    private int footerHeight = 15;
    private int pageGap = 13;
    private int tabSpacing = 14;
    private int tipSizeBoldDp = 17;
    private int labelSpacing = 12;
    private int tabSpacingBold = 12;

    // ==================== 自定义键值对 ====================
    private Map<String, String> customValues = new HashMap<>();

    // ==================== 额外键值对 ====================
    private Map<String, String> extraValues = new HashMap<>();

    // ==================== 个性化推荐标记 ====================
    private int personalRec = com.bytedance.sdk.dp.utils.u1405.ᒣ().getInt("personalRec", 1);

// ==================== 开关 ====================
    private int loginFlag = 0;
    /**
     * Integer switches are mostly tested as "== 1" by their getters. Any other value, including 2
     * or -1, therefore reads as off. The exceptions are channelsFlag, tested as "!= 0", and
     * loadFlag, tested as "== 0".
     */
    private int sourceFlag = 0;
    private int fullScreenFlag = 1;
    private int feedFlag = 1;
    private int stickyTop = 1;
    private int sortFlag = 1;
    private int stickyFlag = 1;
    private int localRecFlag = 1;
    private int badgeFlag = 1;
    private int searchTipFlag = 0;
    private int prefetchFlag = 1;
    private int overlayFlag = 0;
    private int pageCount = 0;
    private int customFlag = 0;
    private int cacheFlag = 1;
    private int extraFlag = 1;
    private int loadFlag = 1;
    private int shareFlag2 = 0;
    private int channelLoaded = 0;
    private int channelCount = 4;
    private int channelGrid = 4;
    private int pageLimit = 8;
    private int normalCardHeight = 70;
    private int smallCardHeight = 70;
    private int largeCardHeight = 50;
    private int preloadCount = 1;
    private int privacyAllowed = 1;
    private int channelsFlag = 1;
    private int topFlag = 1;
    private int detailOnFlag = 1;
    private int maxDepth = 1;
    private int cardSpacing = 1;

// ==================== 业务数据结构 ====================
    private List<String> hotWords = Collections.emptyList();
    private List<String> blockedWords = Collections.emptyList();
    /**
     * The fallback channel list, filled by the constructor. applyChannelConfig replaces its
     * contents in place rather than swapping the list object.
     */
    private List<ChannelConfig.Channel> channels = new ArrayList<>();
    /**
     * Replaced as a whole by applyCommonConfig on each update that carries common settings.
     * getChannelsByName looks names up here.
     */
    private Map<String, Object> extraConfig = new HashMap<>();
    /**
     * searchWords and tagWords start as empty mutable lists. applySwitchConfig replaces them with
     * whatever lists the switch config returns, including null.
     */
    private List<String> searchWords = new ArrayList<>();
    private List<String> tagWords = new ArrayList<>();
    private boolean searchEnabled = true;
    private boolean detailEnabled = true;
    private boolean swipeEnabled = true;
    private int personalRecFlag = 0;
    private int redBadgeFlag = 0;

    // ====================================================================
    // 构造函数
    // ====================================================================

    private FeedConfig() {
        // Runs exactly once, inside getInstance(), so the default channels are added only once per
        // process.
        getChannelsFlag();
    }

    // ====================================================================
    // 默认频道列表
    // ====================================================================

    /**
     * 填充默认频道列表。
     */
    private void getChannelsFlag() {
        // Thirty default channels, each a display name plus a category key, in tab order.
        // getChannelsByName returns this list whenever no extra channel data matches, and it stays
        // in force until a channel config supplies its own list.
        channels.add(new ChannelConfig.Channel("推荐", "__all__"));
        channels.add(new ChannelConfig.Channel("视频", "video"));
        channels.add(new ChannelConfig.Channel("热点", "news_hot"));
        channels.add(new ChannelConfig.Channel("社会", "news_society"));
        channels.add(new ChannelConfig.Channel("娱乐", "news_entertainment"));
        channels.add(new ChannelConfig.Channel("科技", "news_tech"));
        channels.add(new ChannelConfig.Channel("懂车帝", "news_car"));
        channels.add(new ChannelConfig.Channel("财经", "news_finance"));
        channels.add(new ChannelConfig.Channel("军事", "news_military"));
        channels.add(new ChannelConfig.Channel("体育", "news_sports"));
        channels.add(new ChannelConfig.Channel("宠物", "news_pet"));
        channels.add(new ChannelConfig.Channel("人文", "news_culture"));
        channels.add(new ChannelConfig.Channel("国际", "news_world"));
        channels.add(new ChannelConfig.Channel("时尚", "news_fashion"));
        channels.add(new ChannelConfig.Channel("游戏", "news_game"));
        channels.add(new ChannelConfig.Channel("旅游", "news_travel"));
        channels.add(new ChannelConfig.Channel("历史", "news_history"));
        channels.add(new ChannelConfig.Channel("探索", "news_discovery"));
        channels.add(new ChannelConfig.Channel("美食", "news_food"));
        channels.add(new ChannelConfig.Channel("养生", "news_regimen"));
        channels.add(new ChannelConfig.Channel("健康", "news_health"));
        channels.add(new ChannelConfig.Channel("育儿", "news_baby"));
        channels.add(new ChannelConfig.Channel("故事", "news_story"));
        channels.add(new ChannelConfig.Channel("美文", "news_essay"));
        channels.add(new ChannelConfig.Channel("教育", "news_edu"));
        channels.add(new ChannelConfig.Channel("房产", "news_house"));
        channels.add(new ChannelConfig.Channel("职场", "news_career"));
        channels.add(new ChannelConfig.Channel("摄影", "news_photography"));
        channels.add(new ChannelConfig.Channel("动漫", "news_comic"));
        channels.add(new ChannelConfig.Channel("星座", "news_astrology"));
    }

    // ====================================================================
    // 单例
    // ====================================================================

    public static FeedConfig getInstance() {
        // The first check skips locking once the instance exists. The second check, taken under
        // the class lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (FeedConfig.class) {
                if (instance == null) {
                    instance = new FeedConfig();
                }
            }
        }
        return instance;
    }

    // ====================================================================
    // 从 SettingsBundle 的各子配置中提取数值写入对应字段
    // ====================================================================

    private void applyViewConfig(ViewConfig viewConfig) {
        // View settings write no fields here. The view config's own apply() is invoked and its
        // effect stays inside that object.
        if (viewConfig == null) return;
        viewConfig.apply();
    }

    private void applyVideoConfig(VideoConfig videoConfig) {
        if (videoConfig == null) return;
        // All three card heights are taken from one triple. When the triple is absent, all three
        // keep their previous values rather than resetting to the defaults.
        if (videoConfig.getCardHeights() != null) {
            normalCardHeight = videoConfig.getCardHeights().getFirst();
            smallCardHeight = videoConfig.getCardHeights().getSecond();
            largeCardHeight = videoConfig.getCardHeights().getThird();
        }
    }

    private void applyCommonConfig(CommonConfig commonConfig) {
        if (commonConfig == null) return;
        // These getter calls have their results discarded, so enable, mode and level from the
        // common config have no effect on this object.
        commonConfig.getEnable();
        commonConfig.getMode();
        pageLimit = commonConfig.getPageLimit();
        commonConfig.getLevel();
        // Cache values are copied without checks. A -1 here still yields the 512 MB fallback
        // later, because the byte getters test for it.
        cacheLimitMb = commonConfig.getCacheLimit();
        imageCacheMb = commonConfig.getImageCache();
        videoCacheMb = commonConfig.getVideoCache();
        audioCacheMb = commonConfig.getAudioCache();
        fileCacheMb = commonConfig.getFileCache();
        cacheTtlMinutes = commonConfig.getCacheTtl();
        channelLoaded = commonConfig.getChannelLoaded();
        // Non-positive values fall back. For example, a page size of 0 stores 25, and a maxItems
        // of -5 stores 400.
        pageSize = commonConfig.getPageSize() > 0 ? commonConfig.getPageSize() : 25;
        maxItems = commonConfig.getMaxItems() > 0 ? commonConfig.getMaxItems() : 400;
        // Accepts only the range (0, 1]. For example, 1.5 or 0 both store 0.4, while 1.0 is kept.
        scrollRatio = commonConfig.getScrollRatio() > 0 && commonConfig.getScrollRatio() <= 1.0d
                ? commonConfig.getScrollRatio() : 0.4d;
        // When no extra object is given, the map is reset to empty instead of keeping the previous
        // one. An update without extra data therefore clears all name lookups in
        // getChannelsByName.
        if (commonConfig.getExtra() != null) {
            extraConfig = commonConfig.getExtra().toMap();
        } else {
            extraConfig = new HashMap<>();
        }
    }

    private void applyChannelConfig(ChannelConfig channelConfig) {
        if (channelConfig == null) return;

        // All thirteen palette colors are copied together, and any of them may become null. The
        // color getters pass null along to the helper with the default.
        if (channelConfig.getColors() != null) {
            primaryColor = channelConfig.getColors().getPrimary();
            secondaryColor = channelConfig.getColors().getSecondary();
            accentColor = channelConfig.getColors().getAccent();
            backgroundColor = channelConfig.getColors().getBackground();
            textColorNormal = channelConfig.getColors().getTextNormal();
            textColorDark = channelConfig.getColors().getTextDark();
            shadowColor = channelConfig.getColors().getShadow();
            textColorLight = channelConfig.getColors().getTextLight();
            highlightColor = channelConfig.getColors().getHighlight();
            textColorSecondary = channelConfig.getColors().getTextSecondary();
            hintColor = channelConfig.getColors().getHint();
            gridColor = channelConfig.getColors().getGrid();
            redColor = channelConfig.getColors().getRed();
        }

        // Clearing and refilling the same list object means any list previously returned by
        // getChannelsByName changes too. An empty incoming list leaves no channels at all.
        if (channelConfig.getChannels() != null) {
            channels.clear();
            channels.addAll(channelConfig.getChannels());
        }

        // The dp-based sizes and spacings are taken only from a sizes entry. Without one, all nine
        // keep their earlier values.
        if (channelConfig.getSizes() != null) {
            captionSizeSelectedDp = channelConfig.getSizes().getCaptionSelected();
            tabSizeSelectedDp = channelConfig.getSizes().getTabSelected();
            cacheDuration = channelConfig.getSizes().getCacheDuration();
            pageGap = channelConfig.getSizes().getPageGap();
            tabSpacing = channelConfig.getSizes().getTabSpacing();
            footerHeight = channelConfig.getSizes().getFooterHeight();
            tipSizeBoldDp = channelConfig.getSizes().getTipBold();
            labelSpacing = channelConfig.getSizes().getLabelSpacing();
            tabSpacingBold = channelConfig.getSizes().getTabSpacingBold();
        }

        if (channelConfig.getChannelStyle() != null) {
            channelCount = channelConfig.getChannelStyle().getChannelCount();
            channelGrid = channelConfig.getChannelStyle().getChannelGrid();
            overlayFlag = channelConfig.getChannelStyle().getOverlayFlag();
            bottomBarColor = channelConfig.getChannelStyle().getBottomBarColor();
        }

        // These two flags are read even when every nested entry above was null, so any non-null
        // channel config always overwrites them.
        loginFlag = channelConfig.getLoginFlag();
        sourceFlag = channelConfig.getSourceFlag();
    }

    private void applyLayoutConfig(LayoutConfig layoutConfig) {
        if (layoutConfig == null) return;

        // Each triple is handled independently, so a config that provides only a title triple
        // leaves the other five groups untouched. The badge and caption triples do not map one to
        // one. The badge triple fills badgeStyle, badgeSizeNormal and badgeSizeSelected. The
        // caption triple's first value goes to badgeSizeBold.
        if (layoutConfig.getTextSizes() != null) {
            if (layoutConfig.getTextSizes().getTitle() != null) {
                titleSizeNormal = layoutConfig.getTextSizes().getTitle().getFirst();
                titleSizeSelected = layoutConfig.getTextSizes().getTitle().getSecond();
                titleSizeBold = layoutConfig.getTextSizes().getTitle().getThird();
            }
            if (layoutConfig.getTextSizes().getSubtitle() != null) {
                subtitleSizeNormal = layoutConfig.getTextSizes().getSubtitle().getFirst();
                subtitleSizeSelected = layoutConfig.getTextSizes().getSubtitle().getSecond();
                subtitleSizeBold = layoutConfig.getTextSizes().getSubtitle().getThird();
            }
            if (layoutConfig.getTextSizes().getTip() != null) {
                tipSizeNormal = layoutConfig.getTextSizes().getTip().getFirst();
                tipSizeSelected = layoutConfig.getTextSizes().getTip().getSecond();
                tipSizeBold = layoutConfig.getTextSizes().getTip().getThird();
            }
            if (layoutConfig.getTextSizes().getTab() != null) {
                tabSizeNormal = layoutConfig.getTextSizes().getTab().getFirst();
                tabSizeSelected = layoutConfig.getTextSizes().getTab().getSecond();
                tabSizeBold = layoutConfig.getTextSizes().getTab().getThird();
            }
            if (layoutConfig.getTextSizes().getLabel() != null) {
                labelSizeNormal = layoutConfig.getTextSizes().getLabel().getFirst();
                labelSizeSelected = layoutConfig.getTextSizes().getLabel().getSecond();
                labelSizeBold = layoutConfig.getTextSizes().getLabel().getThird();
            }
            if (layoutConfig.getTextSizes().getBadge() != null) {
                badgeStyle = layoutConfig.getTextSizes().getBadge().getFirst();
                badgeSizeNormal = layoutConfig.getTextSizes().getBadge().getSecond();
                badgeSizeSelected = layoutConfig.getTextSizes().getBadge().getThird();
            }
            if (layoutConfig.getTextSizes().getCaption() != null) {
                badgeSizeBold = layoutConfig.getTextSizes().getCaption().getFirst();
                captionSizeNormal = layoutConfig.getTextSizes().getCaption().getSecond();
                captionSizeBold = layoutConfig.getTextSizes().getCaption().getThird();
            }
        }

        // The scalar layout values are read whenever the layout config is non-null, even if
        // textSizes was null. Missing values therefore arrive as whatever the config returns, not
        // as these fields' defaults.
        refreshPeriodSec = layoutConfig.getRefreshPeriod();
        loadMoreStyle = layoutConfig.getLoadMoreStyle();
        cardMode = layoutConfig.getCardMode();
        layoutType = layoutConfig.getLayoutType();
        detailStyle = layoutConfig.getDetailStyle();
        // The style version is read and its result discarded.
        layoutConfig.getStyleVersion();
        adMaxCount = layoutConfig.getAdMaxCount();
        listMaxCount = layoutConfig.getListMaxCount();
        autoPlayFlag = layoutConfig.getAutoPlay();
        pageTimeout = layoutConfig.getPageTimeout();
        videoMaxDuration = layoutConfig.getVideoMaxDuration();
        imageMaxWidth = layoutConfig.getImageMaxWidth();
        adLimit = layoutConfig.getAdLimit();
        // Stored in maxItems2, which is separate from the maxItems set by applyCommonConfig.
        // getItemStyle() returns maxItems2.
        maxItems2 = layoutConfig.getBackupMaxItems();
        sortLimit = layoutConfig.getSortLimit();
        refreshLimit = layoutConfig.getRefreshLimit();
        maxDepth = layoutConfig.getMaxDepth();
        cardSpacing = layoutConfig.getCardSpacing();
        shareFlag = layoutConfig.getShareFlag();
        sortOrder = layoutConfig.getSortOrder();
        cardColumns = layoutConfig.getCardColumns();
    }

    /**
     * Every field here is overwritten unconditionally once the switch config is non-null. None of
     * them keeps an earlier value.
     */
    private void applySwitchConfig(SwitchConfig switchConfig) {
        if (switchConfig == null) return;

        fullScreenFlag = switchConfig.getFullScreen();
        feedFlag = switchConfig.getFeed();
        stickyTop = switchConfig.getStickyTop();
        sortFlag = switchConfig.getSort();
        stickyFlag = switchConfig.getSticky();
        badgeFlag = switchConfig.getBadge();
        localRecFlag = switchConfig.getLocalRec();
        searchTipFlag = switchConfig.getSearchTip();
        prefetchFlag = switchConfig.getPrefetch();
        pageCount = switchConfig.getPageCount();
        customFlag = switchConfig.getCustom();
        cacheFlag = switchConfig.getCache();
        extraFlag = switchConfig.getExtra();
        loadFlag = switchConfig.getLoad();
        shareFlag2 = switchConfig.getShare();
        // The four word lists are stored by reference, so changes the switch config makes to those
        // lists later show through this object's getters.
        searchWords = switchConfig.getSearchWords();
        tagWords = switchConfig.getTagWords();
        preloadCount = switchConfig.getPreloadCount();
        privacyAllowed = switchConfig.getPrivacyAllowed();
        longValue = switchConfig.getLongValue();
        iconSize = switchConfig.getIconSize();
        hotWords = switchConfig.getHotWords();
        blockedWords = switchConfig.getBlockedWords();
        topFlag = switchConfig.getTop();
        channelsFlag = switchConfig.getChannels();
        detailOnFlag = switchConfig.getDetailOn();
        searchEnabled = switchConfig.isSearchEnabled();
        detailEnabled = switchConfig.isDetailEnabled();
        personalRecFlag = switchConfig.getPersonalRec();
        swipeEnabled = switchConfig.isSwipeEnabled();
        redBadgeFlag = switchConfig.getRedBadge();
    }

    // ====================================================================
    // 对外更新接口
    // ====================================================================

    /**
     * 用一份全新的 {@link SettingsBundle} 刷新全部配置。
     */
    public void update(SettingsBundle bundle) {
        // bundle must be non-null. Each of the six apply methods writes its own set of fields, and
        // no field is written by two of them, so the final state does not depend on this order. A
        // null sub-config leaves its fields exactly as the previous update or defaults left them.
        applyLayoutConfig(bundle.getLayoutConfig());
        applyViewConfig(bundle.getViewConfig());
        applyChannelConfig(bundle.getChannelConfig());
        applySwitchConfig(bundle.getSwitchConfig());
        applyCommonConfig(bundle.getCommonConfig());
        applyVideoConfig(bundle.getVideoConfig());
    }

    // ====================================================================
    // 便捷查询方法 — 布局 / 样式
    // ====================================================================

    /**
     * 是否为双列瀑布流样式。
     */
    public boolean isTwoColumnStyle() {
        // Only detailStyle 2 counts. The default of 1 returns false.
        return detailStyle == 2;
    }

    /**
     * 获取标签词列表。
     */
    public List<String> getHotWords() {
        // Returns tagWords, set from the switch config's tag words. The hotWords field is not read
        // by this method.
        return tagWords;
    }

    /**
     * 是否启用详情页。
     */
    public boolean isDetailEnabled() {
        // Based on detailOnFlag, not on the detailEnabled boolean. isVideoAutoPlay() returns that
        // boolean instead.
        return detailOnFlag == 1;
    }

    /**
     * 获取屏蔽词列表。
     */
    public List<String> getBlockedWords() {
        return blockedWords;
    }

    /**
     * 搜索提示开关是否开启。
     */
    public boolean isLocalRecEnabled() {
        // Reads searchTipFlag. localRecFlag is exposed through isSortFlagOn().
        return searchTipFlag == 1;
    }

    /**
     * 获取图片最大宽度。
     */
    public int getCacheDuration() {
        // Returns imageMaxWidth, which defaults to -1 and comes from the layout config.
        // cacheDuration is exposed through getLabelSizeBoldValue().
        return imageMaxWidth;
    }

    /**
     * 获取广告限制数量。
     */
    public int getAdLimit() {
        return adLimit;
    }

    // ====================================================================
    // 便捷查询方法 — 颜色
    // ====================================================================

    /**
     * 获取主色。
     */
    public String getPrimaryColor() {
        // Built from accentColor, with "#f04142" handed along as the default. primaryColor is read
        // by getTitleColor().
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(accentColor, "#f04142");
    }

    /**
     * 获取标签普通状态尺寸。
     */
    public int getLabelSizeNormal() {
        return labelSizeNormal;
    }

    /**
     * 获取标签选中状态尺寸。
     */
    public int getLabelSizeSelected() {
        return labelSizeSelected;
    }

    /**
     * 获取网格线颜色。
     */
    public String getGridColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(gridColor, "#999999");
    }

    /**
     * 视频是否自动播放。
     */
    public boolean isVideoAutoPlay() {
        // Returns the detailEnabled boolean taken from the switch config, which starts as true.
        return detailEnabled;
    }

    /**
     * 获取每页加载条数。
     */
    public int getPageLimit() {
        return pageLimit;
    }

    /**
     * 是否启用分享（角标）开关。
     */
    public boolean isShareEnabled() {
        // Tests badgeFlag, which defaults to 1, so this returns true until a switch config sets
        // the flag to something else.
        return badgeFlag == 1;
    }

    /**
     * 是否启用预加载。
     */
    public boolean isPrefetchEnabled() {
        // Tests pageCount, which defaults to 0, so this starts as false. prefetchFlag is read by
        // isBadgeOn().
        return pageCount == 1;
    }

    /**
     * 获取自定义键值。
     */
    public String getCustomValue(String key) {
        // customValues is filled only through putCustomValue. It is a HashMap, so an unknown key
        // returns null and a null key is allowed.
        return customValues.get(key);
    }

    // ====================================================================
    // 自定义键值设置
    // ====================================================================

    /**
     * 设置自定义键值。
     */
    public void putCustomValue(String key, String value) {
        customValues.put(key, value);
    }

    // ====================================================================
    // 便捷查询方法 — 列表 / 分页
    // ====================================================================

    /**
     * 获取隐私允许开关。
     */
    public int getMaxItems() {
        // Returns privacyAllowed, which defaults to 1, not the maxItems list limit. That limit is
        // returned by getSearchTimeout().
        return privacyAllowed;
    }

    /**
     * 获取刷新限制。
     */
    public int getRefreshLimit() {
        return refreshLimit;
    }

    /**
     * 获取副标题选中尺寸。
     */
    public int getScrollStep() {
        // Returns subtitleSizeSelected, one of the subtitle text-size triple.
        return subtitleSizeSelected;
    }

    /**
     * 频道是否已加载。
     */
    public boolean isChannelsLoaded() {
        // The only switch getter that treats every non-zero value as on. For example, channelsFlag
        // 2 gives true.
        return channelsFlag != 0;
    }

    /**
     * 获取置顶开关。
     */
    public boolean isStickyTop() {
        return stickyFlag == 1;
    }

    // ====================================================================
    // 便捷查询方法 — 尺寸
    // ====================================================================

    /**
     * 获取角标普通尺寸。
     */
    public int getBadgeSizeSelected() {
        // Returns badgeSizeNormal, the second value of the badge triple. badgeSizeSelected is read
        // by getBadgeSizeSelectedValue().
        return badgeSizeNormal;
    }

    /**
     * 获取标签加粗间距。
     */
    public int getTabSpacing() {
        // Returns tabSpacingBold. Plain tabSpacing is read by getTabSizeSecond().
        return tabSpacingBold;
    }

    /**
     * 卡片标题显示开关。
     */
    public boolean isCardTitleOn() {
        return cardMode == 1;
    }

    /**
     * 是否启用红点。
     */
    public boolean isRedBadge() {
        return redBadgeFlag == 1;
    }

    /**
     * 置顶开关是否开启。
     */
    public boolean isFullScreen() {
        // Tests stickyTop. fullScreenFlag is read by isFullScreenOn().
        return stickyTop == 1;
    }

    /**
     * 获取提示颜色。
     */
    public String getHintColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(hintColor, "#999999");
    }

    /**
     * 覆盖层开关。
     */
    public boolean isSearchTipOn() {
        // Tests overlayFlag, which only a channel style entry can change.
        return overlayFlag == 1;
    }

    // ====================================================================
    // 个性化推荐标记（带持久化）
    // ====================================================================

    /**
     * 设置个性化推荐标记、持久化并发送事件。
     */
    public void setPersonalRec(int value) {
        // Updates the in-memory value, writes it under the same "personalRec" key the field
        // initializer reads, and then posts an event built from the value to DrawEventHub's shared
        // instance. The three steps run in that order with no check that the value changed.
        personalRec = value;
        com.bytedance.sdk.dp.utils.u1405.ᒣ().put("personalRec", value);
        DrawEventHub.getInstance()
                .post(new com.bytedance.sdk.dp.proguard.bo.u190a(value));
    }

    // ====================================================================
    // 缓存配置查询
    // ====================================================================

    /**
     * 获取缓存上限，未配置时返回默认值。
     */
    public int getCacheLimitBytes() {
        // Any value of -1 or below returns 512 * 1024 * 1000 = 524,288,000. Otherwise the result
        // is mb * 1024 * 1000 in the same unit, so the default 800 gives 819,200,000 and 0 gives
        // 0. Above 2,097 the product no longer fits in an int and wraps.
        int mb = cacheLimitMb;
        if (mb <= -1) {
            return 512 * 1024 * 1000;
        }
        return mb * 1024 * 1000;
    }

    /**
     * 获取底部栏高度。
     */
    public int getFooterHeight() {
        return footerHeight;
    }

    /**
     * 获取加载超时时间（{@code cardColumns * 1000}）。
     */
    public int getLoadTimeout() {
        // Derived from cardColumns in thousands. For example, the default of 2 gives 2000 and 3
        // gives 3000. A value of 0 gives 0.
        return cardColumns * 1000;
    }

    /**
     * 获取标签加粗尺寸。
     */
    public int getLabelSizeBold() {
        return labelSizeBold;
    }

    /**
     * 获取提示加粗尺寸。
     */
    public int getTipSizeBold() {
        return tipSizeBold;
    }

    /**
     * 获取标签选中尺寸。
     */
    public int getBottomBarHeight() {
        // Returns tabSizeSelected from the tab triple. The dp-based tabSizeSelectedDp is read by
        // getTabSizeSelected().
        return tabSizeSelected;
    }

    /**
     * 获取列表最大数量。
     */
    public int getSortOrder() {
        // Returns listMaxCount, which defaults to -1. The sortOrder field is read by
        // getSortOrderValue().
        return listMaxCount;
    }

    /**
     * 排序开关。
     */
    public boolean isSortOn() {
        return sortFlag == 1;
    }

    /**
     * 获取角标加粗尺寸。
     */
    public int getBadgeSizeBold() {
        return badgeSizeBold;
    }

    /**
     * 是否预加载。
     */
    public boolean isPreloadOn() {
        return loadMoreStyle == 1;
    }

    /**
     * 是否启用滑动。
     */
    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    /**
     * 获取标题尺寸。
     */
    public int getCaptionSizeNormal() {
        // Returns captionSizeSelectedDp from the channel sizes entry, not captionSizeNormal from
        // the caption triple, which getCaptionSizeNormalValue() returns.
        return captionSizeSelectedDp;
    }

    // ====================================================================
    // 额外键值（供外部业务使用）
    // ====================================================================

    /**
     * 添加额外键值。
     */
    public void putExtra(String key, String value) {
        // extraValues is written here and read by no method of this class.
        extraValues.put(key, value);
    }

    /**
     * 获取标签选中尺寸。
     */
    public int getTabSizeSelected() {
        return tabSizeSelectedDp;
    }

    /**
     * 获取音频缓存上限，未配置时返回默认值。
     */
    public int getCacheBytesLimit() {
        // Same rule as getCacheLimitBytes, applied to audioCacheMb. For example, -1 gives
        // 524,288,000 and 800 gives 819,200,000.
        int mb = audioCacheMb;
        if (mb <= -1) {
            return 512 * 1024 * 1000;
        }
        return mb * 1024 * 1000;
    }

    /**
     * 分享开关二是否开启。
     */
    public boolean isOverlayOn() {
        // Tests shareFlag2, which starts at 0.
        return shareFlag2 == 1;
    }

    /**
     * 获取白色字符串。
     */
    public String getWhiteColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(textColorLight, "#ffffff");
    }

    /**
     * 获取红色选中颜色。
     */
    public String getRedSelectedColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(redColor, "#FA3E40");
    }

    /**
     * 获取标题颜色。
     */
    public String getTitleColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(primaryColor, "#f04142");
    }

    /**
     * 值非负时设置加载更多样式。
     */
    public void setPageSize(int minBytesLimit) {
        // Despite its name, this forwards non-negative values to setCacheSize, which changes
        // loadMoreStyle. pageSize is not touched, and negative input is ignored.
        if (minBytesLimit > -1) {
            setCacheSize(minBytesLimit);
        }
    }

    /**
     * 获取标题普通尺寸。
     */
    public int getPageCount() {
        // Returns titleSizeNormal, the first value of the title triple.
        return titleSizeNormal;
    }

    /**
     * 获取标签普通尺寸。
     */
    public int isSwipeEnabledValue() {
        // Returns the int tabSizeNormal, while isSwipeEnabled() returns the boolean swipeEnabled.
        return tabSizeNormal;
    }

    /**
     * 获取普通卡片高度。
     */
    public int getNormalCardHeight() {
        return normalCardHeight;
    }

    /**
     * 获取文件缓存上限，未配置时返回默认值。
     */
    public int getFileCacheBytes() {
        // Same conversion as the other cache getters, here on fileCacheMb. For example, 100 gives
        // 102,400,000, while -1 or -7 give 524,288,000.
        int mb = fileCacheMb;
        if (mb <= -1) {
            return 512 * 1024 * 1000;
        }
        return mb * 1024 * 1000;
    }

    /**
     * 设置预加载项数。
     */
    public void setPreloadCount(int count) {
        // Sets the value without any range check and without marking it as changed. The next
        // update carrying a switch config overwrites it.
        preloadCount = count;
    }

    /**
     * 获取标题加粗尺寸。
     */
    public int getTitleSizeBold() {
        return titleSizeBold;
    }

    /**
     * 获取分页大小。
     */
    public int getPageSize() {
        return pageSize;
    }

    /**
     * 自定义视图开关。
     */
    public boolean isCustomOn() {
        return customFlag == 1;
    }

    /**
     * 获取标签间距。
     */
    public int getTabSizeSecond() {
        // Returns tabSpacing from the channel sizes entry.
        return tabSpacing;
    }

    /**
     * 频道标记。
     */
    public boolean isChannelFlagOn() {
        return channelLoaded == 1;
    }

    /**
     * 加载开关是否关闭。
     */
    public boolean isShadowOn() {
        // Inverted compared with the other switches: true only when loadFlag is 0. The default of
        // 1 gives false.
        return loadFlag == 0;
    }

    /**
     * 获取缓存有效时长，负值时返回 1440。
     */
    public int getRefreshPeriod() {
        int minutes = cacheTtlMinutes;
        // For example, -1 or -30 return 1440, while 0 is kept and returned as 0.
        return minutes < 0 ? 1440 : minutes;
    }

    /**
     * 预加载开关。
     */
    public boolean isBadgeOn() {
        // Tests prefetchFlag, which defaults to 1.
        return prefetchFlag == 1;
    }

    /**
     * 个性化推荐原始值。
     */
    public int getPersonalRecValue() {
        // Returns the in-memory value last set by setPersonalRec or read at construction. This is
        // separate from personalRecFlag, which the switch config sets and isPersonalOn() tests.
        return personalRec;
    }

    /**
     * 获取大卡片高度。
     */
    public int getSmallCardHeight() {
        // Returns largeCardHeight, the third card-height value, which defaults to 50.
        return largeCardHeight;
    }

    /**
     * 缓存开关。
     */
    public boolean isCacheOn() {
        return cacheFlag == 1;
    }

    /**
     * 获取标签间隔。
     */
    public int getTipSizeSelected() {
        // Returns labelSpacing from the channel sizes entry.
        return labelSpacing;
    }

    /**
     * 获取图标尺寸。
     */
    public int getIconSize() {
        return iconSize;
    }

    /**
     * 获取标题选中尺寸。
     */
    public int getTopValue() {
        // Returns titleSizeSelected, the second value of the title triple.
        return titleSizeSelected;
    }

    /**
     * 获取备用最大项目数。
     */
    public int getItemStyle() {
        // Returns maxItems2, the layout config's backup maximum, which defaults to -1.
        return maxItems2;
    }

    /**
     * 获取小卡片高度。
     */
    public int getLargeCardHeight() {
        // Returns smallCardHeight, the second card-height value, which defaults to 70.
        return smallCardHeight;
    }

    /**
     * 获取角标选中尺寸。
     */
    public int getBadgeSizeSelectedValue() {
        return badgeSizeSelected;
    }

    /**
     * 获取高亮色。
     */
    public String getTipSizeNormal() {
        // Returns a color string, not a size: highlightColor passed along with "#ec494c" as its
        // default.
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(highlightColor, "#ec494c");
    }

    /**
     * 获取广告最大数量。
     */
    public int getAdMaxCount() {
        return adMaxCount;
    }

    /**
     * 获取提示选中尺寸。
     */
    public int getTipSizeSecond() {
        // Returns tipSizeBoldDp from the channel sizes entry, which defaults to 17.
        return tipSizeBoldDp;
    }

    /**
     * 获取列表最大条目。
     */
    public int getSearchTimeout() {
        // Returns maxItems. After any common config it is at least 1, because non-positive values
        // fall back to 400.
        return maxItems;
    }

    /**
     * 自动播放开关。
     */
    public boolean isAutoPlayOn() {
        return autoPlayFlag == 1;
    }

    /**
     * 获取卡片间距。
     */
    public int getCardSpacing() {
        return cardSpacing;
    }

    /**
     * 获取底部栏颜色。
     */
    public String getBottomColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(bottomBarColor, "#000000");
    }

    /**
     * 获取提示普通尺寸。
     */
    public int getTipSizeNormalValue() {
        return tipSizeNormal;
    }

    /**
     * 是否启用搜索。
     */
    public boolean isSearchEnabled() {
        return searchEnabled;
    }

    /**
     * 是否双列。
     */
    public boolean isColumnTwo() {
        return layoutType == 2;
    }

    /**
     * 获取频道网格。
     */
    public int getTabSizeNormal() {
        // Returns channelGrid from the channel style entry, which defaults to 4.
        return channelGrid;
    }

    /**
     * 获取角标样式。
     */
    public int getFlagValue() {
        return badgeStyle;
    }

    // ====================================================================
    // 频道查询方法
    // ====================================================================

    /**
     * 依据名称从额外配置中解析频道列表，无对应配置时返回默认频道列表。
     */
    public List<ChannelConfig.Channel> getChannelsByName(String name) {
        JSONObject json = null;
        // Only a value that is actually a JSONObject is parsed. A missing key, a null name or a
        // value of any other type falls through to the stored list.
        if (extraConfig.get(name) instanceof JSONObject) {
            json = (JSONObject) extraConfig.get(name);
        }
        if (json == null) {
            // The stored list itself is returned, so a caller that modifies it changes the
            // channels every later caller sees.
            return channels;
        }
        // A fresh list built by ChannelParser from the matching JSON entry. It is not cached, so
        // each call parses again.
        return ChannelParser.parseChannels(json);
    }

    // ====================================================================
    // 便捷设置方法 (带有边界和变化判定)
    // ====================================================================

    /**
     * 设置卡片模式（仅当值非负且有变化时才更新）。
     */
    public void setCardMode(int mode) {
        // Negative modes are ignored, so -1 cannot be used to reset cardMode. The inequality check
        // only skips an assignment that would change nothing.
        if (mode > -1 && cardMode != mode) {
            cardMode = mode;
        }
    }

    /**
     * 获取副标题加粗尺寸。
     */
    public int getSubtitleSizeBold() {
        return subtitleSizeBold;
    }

    /**
     * 个性化推荐开关。
     */
    public boolean isPersonalOn() {
        return personalRecFlag == 1;
    }

    /**
     * 获取缓存时长。
     */
    public int getLabelSizeBoldValue() {
        // Returns cacheDuration from the channel sizes entry, which defaults to 15.
        return cacheDuration;
    }

    /**
     * 获取页面超时时间。
     */
    public int getSortLimit() {
        // Returns pageTimeout, which defaults to 60. The sortLimit field is read by
        // getCacheCount().
        return pageTimeout;
    }

    /**
     * 本地推荐开关。
     */
    public boolean isSortFlagOn() {
        return localRecFlag == 1;
    }

    /**
     * 获取频道数量。
     */
    public int getHighlightValue() {
        // Returns channelCount, which defaults to 4 and comes from the channel style entry.
        return channelCount;
    }

    /**
     * 获取标题加粗尺寸。
     */
    public int getTabSpacingBold() {
        // Returns captionSizeBold, the third value of the caption triple.
        return captionSizeBold;
    }

    /**
     * 获取排序限制。
     */
    public int getCacheCount() {
        return sortLimit;
    }

    /**
     * 获取主文字色。
     */
    public String getPrimaryTextColor() {
        // Built from secondaryColor with "#f04142" as its default.
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(secondaryColor, "#f04142");
    }

    /**
     * 获取滚动比例。
     */
    public double getScrollRatio() {
        return scrollRatio;
    }

    /**
     * 获取搜索词列表。
     */
    public List<String> getSearchWords() {
        return searchWords;
    }

    /**
     * 获取标签加粗尺寸。
     */
    public int getTabSizeBold() {
        return tabSizeBold;
    }

    /**
     * 值非负时调用 {@link #setCardMode(int)}。
     */
    public void setDetailFlag(int mode) {
        // The negative check repeats the one inside setCardMode, so the result is the same as
        // calling setCardMode directly.
        if (mode > -1) {
            setCardMode(mode);
        }
    }

    /**
     * 获取提示选中尺寸。
     */
    public int getPageCountValue() {
        return tipSizeSelected;
    }

    /**
     * 获取红色按钮颜色。
     */
    public String getRedButtonColor() {
        // Built from textColorNormal with "#f04142" as its default.
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(textColorNormal, "#f04142");
    }

    /**
     * 获取阴影颜色。
     */
    public String getShadowColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(shadowColor, "#0a202225");
    }

    /**
     * 获取视频最大时长。
     */
    public int getVideoMaxDuration() {
        return videoMaxDuration;
    }

    /**
     * 获取最大深度。
     */
    public int getChannelPageCount() {
        // Returns maxDepth from the layout config, which defaults to 1.
        return maxDepth;
    }

    /**
     * 获取来源标记。
     */
    public int getSourceFlag() {
        return sourceFlag;
    }

    /**
     * 获取图片缓存上限，未配置时返回默认值。
     */
    public int getImageCacheBytes() {
        // Image cache in the same scale. For example, the default 800 gives 819,200,000 and 1
        // gives 1,024,000.
        int mb = imageCacheMb;
        if (mb <= -1) {
            return 512 * 1024 * 1000;
        }
        return mb * 1024 * 1000;
    }

    /**
     * 获取刷新周期。
     */
    public int getRefreshPeriodSec() {
        return refreshPeriodSec;
    }

    /**
     * 分享开关。
     */
    public boolean isShareFlagOn() {
        return shareFlag == 1;
    }

    /**
     * 设置加载更多样式（仅当值非负且有变化时才更新）。
     */
    public void setCacheSize(int style) {
        // Negative styles are ignored. Both setPageSize and direct callers reach loadMoreStyle
        // only through this check.
        if (style > -1 && loadMoreStyle != style) {
            loadMoreStyle = style;
        }
    }

    /**
     * 额外开关。
     */
    public boolean isExtraOn() {
        return extraFlag == 1;
    }

    /**
     * 获取排序方式。
     */
    public int getSortOrderValue() {
        return sortOrder;
    }

    /**
     * 获取标题普通尺寸。
     */
    public int getCaptionSizeNormalValue() {
        return captionSizeNormal;
    }

    /**
     * 获取深色文字颜色。
     */
    public String getDarkTextColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(textColorDark, "#222222");
    }

    /**
     * 获取次要文字颜色。
     */
    public String getSecondaryTextColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(textColorSecondary, "#222222");
    }

    /**
     * 信息流开关。
     */
    public boolean isFeedOn() {
        return feedFlag == 1;
    }

    /**
     * 获取视频缓存上限，未配置时返回默认值。
     */
    public int getVideoCacheBytes() {
        // Video cache in the same scale. For example, 256 gives 262,144,000, and -1 falls back to
        // 524,288,000.
        int mb = videoCacheMb;
        if (mb <= -1) {
            return 512 * 1024 * 1000;
        }
        return mb * 1024 * 1000;
    }

    /**
     * 登录开关。
     */
    public boolean isLoginOn() {
        return loginFlag == 1;
    }

    /**
     * 顶部开关。
     */
    public boolean isTopOn() {
        return topFlag == 1;
    }

    /**
     * 获取副标题普通尺寸。
     */
    public int getSubtitleSizeNormal() {
        return subtitleSizeNormal;
    }

    /**
     * 获取长整型配置值。
     */
    public long getLongValue() {
        return longValue;
    }

    /**
     * 获取页面间隙。
     */
    public int getPageGap() {
        return pageGap;
    }

    /**
     * 获取预加载项数。
     */
    public int getPreloadCount() {
        return preloadCount;
    }

    /**
     * 获取背景色。
     */
    public String getBackgroundColor() {
        return com.bytedance.sdk.dp.utils.u190a.ᵣ(backgroundColor, "#fff2f2");
    }

    /**
     * 是否全面屏。
     */
    public boolean isFullScreenOn() {
        // Tests fullScreenFlag, which defaults to 1, so this is true until a switch config sets
        // another value.
        return fullScreenFlag == 1;
    }
}
