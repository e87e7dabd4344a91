/*
 * Exposes the favorite video list's RecyclerView and two variables, a ToolFavoriteVideoViewModel
 * and a ToolFavoriteVideoFragment.ClickProxy stored as mClickProxy. The RecyclerView is fixed at
 * construction. The variables start null, are written only through the abstract setViewModel and
 * setClickProxy, and are read back unchanged. inflate and bind both use
 * R.layout.tool_fargment_favorite_video and the default binding component.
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

/** The binding of layout tool_fargment_favorite_video. */
public abstract class ToolFargmentFavoriteVideoBinding extends GeneratedBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolFavoriteVideoViewModel mViewModel;

  /**
   * Exposed as clickProxy, not click as in the charge video binding.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolFavoriteVideoFragment.ClickProxy mClickProxy;

  protected ToolFargmentFavoriteVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvVideo = rvVideo;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolFavoriteVideoViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolFavoriteVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations must store into mClickProxy, the only field getClickProxy reads.
   */
  public abstract void setClickProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolFavoriteVideoFragment.ClickProxy clickProxy);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolFavoriteVideoFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static ToolFargmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFargmentFavoriteVideoBinding>inflateInternal(inflater, R.layout.tool_fargment_favorite_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFargmentFavoriteVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached view with no parent.
    return inflate(inflater, null, false);
  }

  public static ToolFargmentFavoriteVideoBinding bind(@NonNull View view) {
    // Casts the result of the shared bind to this type for a view of this layout.
    return (ToolFargmentFavoriteVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fargment_favorite_video);
  }
}
