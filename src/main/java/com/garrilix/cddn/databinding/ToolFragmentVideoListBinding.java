/*
 * Declares handles for the refresh layout, back label and ViewPager2 of tool_fragment_video_list,
 * with two nullable variables: a ToolVideoDetailViewModel and a ToolVideoListFragment.ProxyClick.
 * The view model type is the same one the video-detail binding uses, while the handler is a
 * separate nested type of the list fragment. The handler variable is named proxyClick, so its
 * accessors are setProxyClick and getProxyClick, and a concrete subclass implements both abstract
 * setters.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.cddn.R;

/** The binding of layout tool_fragment_video_list. */
public abstract class ToolFragmentVideoListBinding extends GeneratedBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final android.widget.TextView tvBack;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel mViewModel;

  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolVideoListFragment.ProxyClick mProxyClick;

  /**
   * The views arrive already located, and _localFieldCount is passed unchanged to the base class
   * to size its observed slots.
   */
  protected ToolFragmentVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, android.widget.TextView tvBack, androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.tvBack = tvBack;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setProxyClick(@Nullable com.garrilix.cddn.ui.fragment.ToolVideoListFragment.ProxyClick proxyClick);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolVideoListFragment.ProxyClick getProxyClick() {
    return mProxyClick;
  }

  @NonNull
  public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Creates the binding for tool_fragment_video_list through the default component.
    return ViewDataBinding.<ToolFragmentVideoListBinding>inflateInternal(inflater, R.layout.tool_fragment_video_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentVideoListBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of tool_fragment_video_list.
    return (ToolFragmentVideoListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_video_list);
  }
}
