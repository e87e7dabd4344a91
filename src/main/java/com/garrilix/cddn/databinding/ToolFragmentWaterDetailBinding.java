/*
 * Declares the view holder for tool_fragment_water_detail. It exposes a bubble seek bar, a
 * circular progress bar, an icon, two shape frames, three text views and a divider, and keeps a
 * view model and a click proxy in @Bindable fields. Its parent is a project base class that must
 * itself be a ViewDataBinding, because inflateInternal is called with this type. A concrete
 * subclass hands every located view to one long positional constructor and implements the two
 * abstract setters. The static inflate and bind overloads all resolve with the same layout id.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.garrilix.cddn.R;
import com.garrilix.cddn.ui.fragment.ToolWaterDetailFragment;
import com.garrilix.cddn.viewmodel.ToolWaterDetailViewModel;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.xw.repo.BubbleSeekBar;

public abstract class ToolFragmentWaterDetailBinding extends com.garrilix.mvvm.base.GeneratedBinding {
  @NonNull
  public final BubbleSeekBar bubbleSeekBar;

  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeFrameLayout sflLeft;

  @NonNull
  public final ShapeFrameLayout sflRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvRightUnit;

  @NonNull
  public final View viewDivider;

  @Bindable
  protected ToolWaterDetailViewModel mViewModel;

  @Bindable
  protected ToolWaterDetailFragment.ProxyClick mProxyClick;

  /**
   * Views are matched purely by position. tvTitle comes from the first TextView parameter,
   * textView, tvValue from the second, textView2, and tvRightUnit from its own named slot. A
   * subclass that reorders its arguments would bind the wrong text views without any error.
   */
  protected ToolFragmentWaterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BubbleSeekBar bubbleSeekBar,
      CircularProgressBar circularProgressBar, ImageView imageView3, ImageView ivIcon,
      LinearLayout layoutLabel, ShapeConstraintLayout rightLayoutBg,
      ShapeConstraintLayout rightLayoutBg2, ShapeFrameLayout sflLeft, ShapeFrameLayout sflRight,
      TextView textView, TextView textView2, TextView textView3, TextView tvRightUnit,
      TextView textView5, TextView textView6, TextView textView7, TextView tvUnit, View viewDivider) {
    // _localFieldCount is passed up unchanged; it is the number of observable fields the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleSeekBar = bubbleSeekBar;
    this.circularProgressBar = circularProgressBar;
    this.ivIcon = ivIcon;
    this.sflLeft = sflLeft;
    this.sflRight = sflRight;
    this.tvTitle = textView;
    this.tvValue = textView2;
    this.tvRightUnit = tvRightUnit;
    this.viewDivider = viewDivider;
  }

  public abstract void setProxyClick(@Nullable ToolWaterDetailFragment.ProxyClick proxyClick);

  public abstract void setViewModel(@Nullable ToolWaterDetailViewModel viewModel);

  @NonNull
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params; with true, the inflated view becomes
    // root's child.
    return ViewDataBinding.<ToolFragmentWaterDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_water_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolFragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ToolFragmentWaterDetailBinding>inflateInternal(inflater, R.layout.tool_fragment_water_detail, null, false, component);
  }

  public static ToolFragmentWaterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolFragmentWaterDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result for a view already inflated from tool_fragment_water_detail.
    return (ToolFragmentWaterDetailBinding)bind(component, view, R.layout.tool_fragment_water_detail);
  }

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolWaterDetailViewModel getViewModel() {
    // Returns the model held in the @Bindable field, or null before any setViewModel call.
    return mViewModel;
  }

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolWaterDetailFragment.ProxyClick getProxyClick() {
    // Returns the proxy held in the @Bindable field, or null before any setProxyClick call.
    return mProxyClick;
  }
}
