/*
 * Declares the typed view holder for the tool_fragment_video_main layout. Public final fields
 * expose the translucent frame, the tab indicator and the ViewPager2, while two nullable protected
 * fields hold the view model and click proxy that a concrete subclass assigns through the abstract
 * setters. Callers get an instance only through the static inflate or bind overloads, and every
 * overload reaches ViewDataBinding with the same layout id.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolVideoMainFragment;
import com.garrilix.cddn.viewmodel.ToolVideoMainViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentVideoMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpNews;

  /**
   * Receives views already located in the inflated tree and matches them by position, so a
   * subclass must pass them in exactly this order. _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its per-field observer slots.
   */
  protected ToolFragmentVideoMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flTranslucent, MagicIndicator magicIndicator, ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolVideoMainViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolVideoMainFragment.ClickProxy mProxyClick;

  public abstract void setViewModel(@Nullable ToolVideoMainViewModel viewModel);
  public abstract void setProxyClick(@Nullable ToolVideoMainFragment.ClickProxy proxyClick);

  @NonNull
  public static ToolFragmentVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default DataBindingComponent, which is null unless the app
    // registered one through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout params and the returned view is not
    // yet its child; when true, the view is added to root during inflation.
    return ViewDataBinding.<ToolFragmentVideoMainBinding>inflateInternal(inflater, R.layout.tool_fragment_video_main, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout root gets no parent layout params and the
    // caller must attach the view itself.
    return ViewDataBinding.<ToolFragmentVideoMainBinding>inflateInternal(inflater, R.layout.tool_fragment_video_main, null, false, component);
  }

  public static ToolFragmentVideoMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentVideoMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, which wraps an existing view from
    // tool_fragment_video_main instead of inflating a new one.
    return (ToolFragmentVideoMainBinding)bind(component, view, R.layout.tool_fragment_video_main);
  }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolVideoMainViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolVideoMainFragment.ClickProxy getProxyClick() {
    // Returns the proxy last stored by setProxyClick, or null before any call.
    return mProxyClick;
  }
}
