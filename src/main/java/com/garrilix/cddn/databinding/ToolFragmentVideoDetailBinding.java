/*
 * Declares handles for the thirteen views of tool_fragment_video_detail (a TextureView, image
 * views, a plain View and text views) plus two nullable variables: a ToolVideoDetailViewModel and
 * a ProxyClick handler. The protected constructor receives the views already located and stores
 * them in final fields. A concrete subclass implements setViewModel and setClick, and instances
 * are made through inflate or bind with the layout id and the default DataBindingComponent.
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

/** The binding of layout tool_fragment_video_detail. */
public abstract class ToolFragmentVideoDetailBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView closeBtn;

  @NonNull
  public final android.widget.TextView collectBtn;

  @NonNull
  public final android.widget.ImageView coverImage;

  @NonNull
  public final android.widget.TextView downloadBtn;

  @NonNull
  public final android.view.View overlayView;

  @NonNull
  public final android.widget.ImageView playIcon;

  @NonNull
  public final android.view.TextureView playerView;

  @NonNull
  public final android.widget.TextView shareBtn;

  @NonNull
  public final android.widget.TextView soundBtn;

  @NonNull
  public final android.widget.TextView subtitleTv;

  @NonNull
  public final android.widget.TextView tipsBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView vipTag;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel mViewModel;

  /**
   * When this is null, the subclass sets null click listeners on the views it wires.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment.ProxyClick mClick;

  /**
   * The thirteen view parameters come in alphabetical field order. A subclass that passed its
   * slots in another order would fail its casts with a ClassCastException, or would store the
   * wrong view where two views share a type.
   */
  protected ToolFragmentVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView closeBtn, android.widget.TextView collectBtn, android.widget.ImageView coverImage, android.widget.TextView downloadBtn, android.view.View overlayView, android.widget.ImageView playIcon, android.view.TextureView playerView, android.widget.TextView shareBtn, android.widget.TextView soundBtn, android.widget.TextView subtitleTv, android.widget.TextView tipsBtn, android.widget.TextView titleTv, android.widget.TextView vipTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeBtn = closeBtn;
    this.collectBtn = collectBtn;
    this.coverImage = coverImage;
    this.downloadBtn = downloadBtn;
    this.overlayView = overlayView;
    this.playIcon = playIcon;
    this.playerView = playerView;
    this.shareBtn = shareBtn;
    this.soundBtn = soundBtn;
    this.subtitleTv = subtitleTv;
    this.tipsBtn = tipsBtn;
    this.titleTv = titleTv;
    this.vipTag = vipTag;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolVideoDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment.ProxyClick click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolVideoDetailFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates tool_fragment_video_detail and returns its generated binding. attachToRoot decides
    // whether the new root is added to root.
    return ViewDataBinding.<ToolFragmentVideoDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_video_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentVideoDetailBinding bind(@NonNull View view) {
    // The cast assumes the view is the root of this layout.
    return (ToolFragmentVideoDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_video_detail);
  }
}
