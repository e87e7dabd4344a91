/*
 * Declares the view holder for tool_fragment_video_type. It exposes the translucent frame, the
 * action icon, the tab indicator and the ViewPager2 as public final fields, and keeps a view model
 * and a click proxy in protected fields for a concrete subclass to fill. The static inflate and
 * bind overloads all resolve with this one layout id, and the short forms supply the default
 * DataBindingComponent. The getters return whatever the subclass setters last stored.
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
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolVideoTypeFragment;
import com.garrilix.cddn.viewmodel.VideoTypeViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ToolFragmentVideoTypeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flTranslucent;

  @NonNull
  public final AppCompatImageView ivAction;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 vpNews;

  @Bindable
  protected ToolVideoTypeFragment.ProxyClick mProxyClick;

  /**
   * Views arrive already located in the inflated tree and are matched purely by position. A
   * subclass must pass them in this parameter order or fields such as ivAction would receive the
   * wrong view.
   */
  protected ToolFragmentVideoTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout clIndicator, FrameLayout flTranslucent, AppCompatImageView ivAction,
      MagicIndicator magicIndicator, ShapeTextView stvBgShadow, ViewPager2 vpNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTranslucent = flTranslucent;
    this.ivAction = ivAction;
    this.magicIndicator = magicIndicator;
    this.vpNews = vpNews;
  }

  @Nullable
  protected com.garrilix.cddn.viewmodel.VideoTypeViewModel mViewModel;

  public abstract void setViewModel(@Nullable VideoTypeViewModel viewModel);

  public abstract void setProxyClick(@Nullable ToolVideoTypeFragment.ProxyClick proxyClick);

  @NonNull
  public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, which is null unless the app set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with true, the inflated view
    // becomes root's child.
    return ViewDataBinding.<ToolFragmentVideoTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_video_type, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root view.
    return ViewDataBinding.<ToolFragmentVideoTypeBinding>inflateInternal(inflater, R.layout.tool_fragment_video_type, null, false, component);
  }

  public static ToolFragmentVideoTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentVideoTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the base result to this type.
    return (ToolFragmentVideoTypeBinding)bind(component, view, R.layout.tool_fragment_video_type);
  }

  @Nullable
  public com.garrilix.cddn.viewmodel.VideoTypeViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolVideoTypeFragment.ProxyClick getProxyClick() {
    // Returns the proxy last passed to setProxyClick, or null before any call.
    return mProxyClick;
  }
}
