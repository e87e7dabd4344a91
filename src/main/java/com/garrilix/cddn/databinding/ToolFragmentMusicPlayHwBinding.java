/*
 * Declares the abstract binding for the tool_fragment_music_play_hw layout. It holds public final
 * references to the layout's views and its included title bar, two bindable variables, and static
 * factories. The inflate and bind methods pass the layout id and DataBindingUtil's default
 * component to the data binding library. The library returns the subclass generated for that
 * layout, which implements the two abstract setters.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment;
import com.garrilix.cddn.viewmodel.ToolMusicPlayHuaWeiViewModel;
import com.garrilix.cddn.widget.IndicatorProgressView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Subclasses implement the setters so that storing a variable can also mark it dirty and schedule
 * a rebind; the getters here just return the protected fields.
 */
public abstract class ToolFragmentMusicPlayHwBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout musicBarLayout;

    /**
     * titleBar is the binding of an included layout, not a view, so its views are reached through
     * its own fields.
     */
    @NonNull
    public final TitleBarTransparentWhiteBinding titleBar;

    @NonNull
    public final FrameLayout flTranslucent;

    @NonNull
    public final ImageView bgView;

    @NonNull
    public final ImageView musicIv;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final IndicatorProgressView progressIndicator;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView statusText;

    @Bindable
    protected ToolMusicPlayHuaWeiFragment.ProxyClick mProxyClick;

    @Bindable
    protected ToolMusicPlayHuaWeiViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments come from the subclass's bindings array.
     */
    protected ToolFragmentMusicPlayHwBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout musicBarLayout, FrameLayout flTranslucent,
        ImageView imageView, TitleBarTransparentWhiteBinding titleBar, MagicIndicator topMarginView,
        TextView statusText, ImageView musicIv, IndicatorProgressView progressIndicator,
        ImageView bgView, ImageView iconView, TextView hintText, Button actionButton,
        TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.musicBarLayout = musicBarLayout;
        this.flTranslucent = flTranslucent;
        this.titleBar = titleBar;
        this.statusText = statusText;
        this.musicIv = musicIv;
        this.progressIndicator = progressIndicator;
        this.bgView = bgView;
        this.iconView = iconView;
        this.hintText = hintText;
        this.actionButton = actionButton;
        this.timeText = timeText;
    }

    /**
     * What storing the proxy triggers, and when it is read, is decided by the subclass.
     */
    public abstract void setProxyClick(@Nullable ToolMusicPlayHuaWeiFragment.ProxyClick mProxyClick);

    public abstract void setViewModel(
        @Nullable ToolMusicPlayHuaWeiViewModel mViewModel);

    @Nullable
    public ToolMusicPlayHuaWeiViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and no attachment, so no container's layout params are applied to
     * the root.
     */
    @NonNull
    public static ToolFragmentMusicPlayHwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A given parent supplies layout params for the root; attachToRoot decides whether the new
     * root is also added to that parent.
     */
    @NonNull
    public static ToolFragmentMusicPlayHwBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithAttach(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The non-deprecated overloads call this with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @Deprecated
    @NonNull
    public static ToolFragmentMusicPlayHwBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null root and false flag match the single-argument inflate.
        return ViewDataBinding.<ToolFragmentMusicPlayHwBinding>
            inflateInternal(inflater, R.layout.tool_fragment_music_play_hw, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ToolFragmentMusicPlayHwBinding inflateWithAttach(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ToolFragmentMusicPlayHwBinding>
            inflateInternal(inflater, R.layout.tool_fragment_music_play_hw,root, attachToRoot, component);
    }

    /**
     * Binds a view that is already inflated from this layout; the library finds the binding class
     * from the layout id.
     */
    public static ToolFragmentMusicPlayHwBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolFragmentMusicPlayHwBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (ToolFragmentMusicPlayHwBinding)bind(component, view, R.layout.tool_fragment_music_play_hw);
    }

  /**
   * Returns the stored proxy, which may be null.
   */
  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMusicPlayHuaWeiFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }
}
