/*
 * Declares the typed binding for the music rank detail layout. Its public final fields expose
 * views that the subclass constructor pulls from the inflated tree, and its static inflate and
 * bind factories build the concrete subclass from the layout resource through ViewDataBinding. The
 * subclass implements the two setters, and the getters return the protected fields those setters
 * fill. Callers inflate or bind first, then set the view model and click handler, and the subclass
 * forwards back-button taps to that handler.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMusicRankDetailFragment;
import com.garrilix.cddn.viewmodel.ToolMainBannerDetailViewModel;

public abstract class ToolFragmentMusicRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * An included layout, so this field holds that layout's own generated binding rather than a
   * view; its inner views and bindings are reached through it.
   */
  @NonNull
  public final TitleBarTransparentWhiteBinding titleBar;

  @NonNull
  public final AppCompatImageView ivRankBg;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final View divider;

  @Bindable
  protected ToolMusicRankDetailFragment.ProxyClick mProxyClick;

  protected ToolFragmentMusicRankDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flTranslucent, TitleBarTransparentWhiteBinding titleBar,
      AppCompatImageView ivRankBg, RecyclerView rvMusic,
      ShapeConstraintLayout shapeConstraintLayout, AppCompatImageView ivBack, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.titleBar = titleBar;
    this.ivRankBg = ivRankBg;
    this.rvMusic = rvMusic;
    this.ivBack = ivBack;
    this.divider = divider;
  }

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolMainBannerDetailViewModel mViewModel;

  public abstract void setViewModel(@Nullable ToolMainBannerDetailViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolMusicRankDetailFragment.ProxyClick mProxyClick);

  @NonNull
  public static ToolFragmentMusicRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, then defers to the overload that inflates with no
    // parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMusicRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMusicRankDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_music_rank_detail, null, false, component);
  }

  @NonNull
  public static ToolFragmentMusicRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMusicRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates by resource id and builds the binding for it; with attachToRoot
    // false, a non-null root only supplies layout parameters and the caller must add the view
    // itself.
    return ViewDataBinding.<ToolFragmentMusicRankDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_music_rank_detail, root, attachToRoot, component);
  }

  public static ToolFragmentMusicRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMusicRankDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast assumes that layout, so a view from
    // any other layout cannot be bound here.
    return (ToolFragmentMusicRankDetailBinding)bind(component, view, R.layout.tool_fragment_music_rank_detail);
  }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMainBannerDetailViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMusicRankDetailFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }
}
