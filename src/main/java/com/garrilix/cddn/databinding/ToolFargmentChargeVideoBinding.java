/*
 * Holds the charge video screen's views, which are two frame layouts, a RecyclerView and the
 * included title bar binding, along with two variables, a ToolChargeVideoViewModel and a
 * ToolChargeVideoFragment.ClickProxy. Views are fixed in the constructor. The variables are
 * written only through the abstract setViewModel and setClick and are read back unchanged by their
 * getters. Both inflate overloads and bind use R.layout.tool_fargment_charge_video with the
 * default binding component, and the short inflate returns a detached view.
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

/** The binding of layout tool_fargment_charge_video. */
public abstract class ToolFargmentChargeVideoBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout flFragment;

  @NonNull
  public final android.widget.FrameLayout flTranslucent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvVideo;

  /**
   * The field is titleLayout here, not titleBarLayout as in the log-out and about-us bindings that
   * include the same title bar.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.ToolTitleBarBinding titleLayout;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolChargeVideoViewModel mViewModel;

  /**
   * Named mClick, with setClick and getClick, unlike the mProxy used by the log-out and about-us
   * bindings.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolChargeVideoFragment.ClickProxy mClick;

  protected ToolFargmentChargeVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flFragment, android.widget.FrameLayout flTranslucent, androidx.recyclerview.widget.RecyclerView rvVideo, com.example.library_mvvm.databinding.ToolTitleBarBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.flTranslucent = flTranslucent;
    this.rvVideo = rvVideo;
    this.titleLayout = titleLayout;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolChargeVideoViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolChargeVideoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implementations store into mClick, and getClick reads only that field.
   */
  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolChargeVideoFragment.ClickProxy click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolChargeVideoFragment.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFargmentChargeVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ToolFargmentChargeVideoBinding>inflateInternal(inflater, R.layout.tool_fargment_charge_video, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFargmentChargeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFargmentChargeVideoBinding bind(@NonNull View view) {
    return (ToolFargmentChargeVideoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fargment_charge_video);
  }
}
