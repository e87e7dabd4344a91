/*
 * Declares the typed binding for the favourites layout, exposing a translucent frame, an included
 * title bar binding, a tab indicator and a ViewPager2. Its static inflate and bind factories build
 * the concrete subclass from the layout resource, using the default binding component unless one
 * is passed. The view model and click handler sit in protected fields that the subclass's setters
 * fill and the getters return. Neither field is @Bindable, so replacing either one raises no
 * change notification.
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

import com.example.library_mvvm.databinding.ToolTitleBarBinding;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolMyFavoriteFragment;
import com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentMyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  /**
   * An included layout, so this field holds its generated binding rather than a view; the title
   * bar's views are reached through it.
   */
  @NonNull
  public final ToolTitleBarBinding toolTitleBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpNews;

  protected ToolFragmentMyFavoriteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout magicFrameLayout, FrameLayout flTranslucent,
      ToolTitleBarBinding toolTitleBar, MagicIndicator magicIndicator, ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.toolTitleBar = toolTitleBar;
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolMyFavoriteFragment.MyFavoriteClickHandler mProxyClick;

  public abstract void setViewModel(@Nullable ToolMyFavoriteViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolMyFavoriteFragment.MyFavoriteClickHandler proxyClick);

  @NonNull
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form; it behaves the same as passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ToolFragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.tool_fragment_my_favorite, null, false, component);
  }

  @NonNull
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolFragmentMyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolFragmentMyFavoriteBinding>inflateInternal(inflater, R.layout.tool_fragment_my_favorite, root, attachToRoot, component);
  }

  public static ToolFragmentMyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentMyFavoriteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // For a view already inflated from this layout; the cast assumes that layout.
    return (ToolFragmentMyFavoriteBinding)bind(component, view, R.layout.tool_fragment_my_favorite);
  }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolMyFavoriteViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolMyFavoriteFragment.MyFavoriteClickHandler getProxyClick() {
    return mProxyClick;
  }
}
