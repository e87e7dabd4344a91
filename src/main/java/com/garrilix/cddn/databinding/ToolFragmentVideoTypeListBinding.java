/*
 * Declares the view holder for tool_fragment_video_type_list. It exposes the SmartRefreshLayout
 * and its RecyclerView as public final fields and keeps a nullable view model for a concrete
 * subclass to set. The static inflate and bind overloads all reach ViewDataBinding with this
 * layout id, and the short forms supply the default DataBindingComponent.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.cddn.R;
import com.garrilix.cddn.viewmodel.VideoTypeListViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ToolFragmentVideoTypeListBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvVideo;

  /**
   * Both views arrive already located and are matched by position, refresh layout first, so a
   * subclass must keep that order.
   */
  protected ToolFragmentVideoTypeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvVideo = rvVideo;
  }

  @Nullable
  protected com.garrilix.cddn.viewmodel.VideoTypeListViewModel mViewModel;

  public abstract void setViewModel(@Nullable VideoTypeListViewModel viewModel);

  @NonNull
  public static ToolFragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root during inflation; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ToolFragmentVideoTypeListBinding>inflateInternal(inflater, R.layout.tool_fragment_video_type_list, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentVideoTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout params and is left for the
    // caller to attach.
    return ViewDataBinding.<ToolFragmentVideoTypeListBinding>inflateInternal(inflater, R.layout.tool_fragment_video_type_list, null, false, component);
  }

  public static ToolFragmentVideoTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentVideoTypeListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for a view that was already inflated from this layout.
    return (ToolFragmentVideoTypeListBinding)bind(component, view, R.layout.tool_fragment_video_type_list);
  }

  @Nullable
  public com.garrilix.cddn.viewmodel.VideoTypeListViewModel getViewModel() {
    // Returns the model last given to setViewModel, or null before any call.
    return mViewModel;
  }
}
