/*
 * Holds typed references to the views of the main_charge_item_layout layout, along with the static
 * inflate and bind entry points that produce this binding type. Every entry point ends in the base
 * class with R.layout.main_charge_item_layout, either inflating that layout or wrapping an
 * existing root. The shorter overloads only add DataBindingUtil.getDefaultComponent(). The
 * constructor receives each located view by position from the concrete subclass and stores those
 * listed below as public final fields. Through these fields callers reach the battery view, the
 * animation views, the countdown and the flipper directly.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.garrilix.common.widget.StatusBarHeightView;
import com.garrilix.walk.R;
import com.garrilix.walk.home.view.HomeBatteryView;

/**
 * Abstract, so an instance exists only through the inflate or bind methods, which return the
 * subclass registered for this layout id.
 */
public abstract class MainChargeItemLayoutBinding extends ViewDataBinding {
  /**
   * HomeBatteryView is an app class, so its behaviour lives there. Like every field here it is
   * marked non-null, which lets callers skip null checks and requires the layout to supply the
   * view.
   */
  @NonNull
  public final HomeBatteryView batteryView;

  /**
   * The numbered text and image fields follow the constructor's parameter order. The name alone
   * does not say which layout view is meant, so check what the subclass passes in that position.
   */
  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final ImageView firstImageView;

  @NonNull
  public final ImageView secondImageView;

  @NonNull
  public final ConstraintLayout firstConstraintLayout;

  /**
   * This is one of five LottieAnimationView references. The binding only holds them, so playing,
   * pausing and cancelling each animation are left to the caller.
   */
  @NonNull
  public final LottieAnimationView firstLottieView;

  @NonNull
  public final ShapeTextView firstShapeTextView;

  @NonNull
  public final ConstraintLayout secondConstraintLayout;

  @NonNull
  public final LottieAnimationView secondLottieView;

  @NonNull
  public final LottieAnimationView thirdLottieView;

  @NonNull
  public final LottieAnimationView fourthLottieView;

  @NonNull
  public final LottieAnimationView fifthLottieView;

  @NonNull
  public final ImageView thirdImageView;

  @NonNull
  public final RelativeLayout firstRelativeLayout;

  @NonNull
  public final TextView fourthTextView;

  /**
   * Countdown widget from the countdownview library. The binding sets nothing on it, so starting,
   * stopping and updating it are done through this reference.
   */
  @NonNull
  public final CountdownView countdownView;

  @NonNull
  public final ShapeTextView secondShapeTextView;

  @NonNull
  public final ImageView fourthImageView;

  /**
   * These six are typed only as View, so callers get just the base View methods on them without a
   * cast.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView fifthImageView;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final ImageView sixthImageView;

  @NonNull
  public final ImageView seventhImageView;

  @NonNull
  public final ImageView eighthImageView;

  @NonNull
  public final ImageView ninthImageView;

  @NonNull
  public final ImageView tenthImageView;

  @NonNull
  public final ImageView eleventhImageView;

  @NonNull
  public final ImageView twelfthImageView;

  @NonNull
  public final ImageView thirteenthImageView;

  @NonNull
  public final RelativeLayout secondRelativeLayout;

  @NonNull
  public final RelativeLayout thirdRelativeLayout;

  @NonNull
  public final RelativeLayout fourthRelativeLayout;

  @NonNull
  public final RelativeLayout fifthRelativeLayout;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final TextView ninthTextView;

  @NonNull
  public final TextView tenthTextView;

  @NonNull
  public final TextView eleventhTextView;

  @NonNull
  public final TextView twelfthTextView;

  /**
   * The binding sets nothing on the ViewFlipper, so which child shows and whether it flips on its
   * own are controlled through this reference.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  @NonNull
  public final ShapeTextView thirdShapeTextView;

  /**
   * Arguments are positional, and many neighbours share a type: six plain Views in a row, eight
   * ImageViews from sixthImageView to thirteenthImageView, and four RelativeLayouts. A swap still
   * compiles, so this order must match the order in which the subclass passes views.
   */
  protected MainChargeItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeBatteryView batteryView, TextView firstTextView, TextView secondTextView,
      ImageView firstImageView, ImageView secondImageView, ConstraintLayout firstConstraintLayout,
      LottieAnimationView firstLottieView, ShapeTextView firstShapeTextView,
      ConstraintLayout secondConstraintLayout, LottieAnimationView secondLottieView,
      LottieAnimationView thirdLottieView, LottieAnimationView fourthLottieView,
      LottieAnimationView fifthLottieView, ImageView thirdImageView, TextView thirdTextView,
      RelativeLayout firstRelativeLayout, TextView fourthTextView, CountdownView countdownView,
      ShapeTextView secondShapeTextView, ImageView fourthImageView, View firstView,
      View secondView, View thirdView, View fourthView, View fifthView, View sixthView,
      Guideline firstGuideline, Guideline secondGuideline, Guideline thirdGuideline,
      Guideline fourthGuideline, LinearLayout linearLayout, ConstraintLayout thirdConstraintLayout,
      ImageView fifthImageView, TextView fifthTextView, ConstraintLayout fourthConstraintLayout,
      ImageView sixthImageView, ImageView seventhImageView, ImageView eighthImageView,
      ImageView ninthImageView, ImageView tenthImageView, ImageView eleventhImageView,
      ImageView twelfthImageView, ImageView thirteenthImageView,
      RelativeLayout secondRelativeLayout, RelativeLayout thirdRelativeLayout,
      RelativeLayout fourthRelativeLayout, RelativeLayout fifthRelativeLayout,
      TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
      TextView ninthTextView, StatusBarHeightView statusBarHeightView, TextView tenthTextView,
      TextView eleventhTextView, TextView twelfthTextView, ViewFlipper viewFlipper,
      ShapeLinearLayout shapeLinearLayout, ShapeTextView thirdShapeTextView) {
    // _localFieldCount goes to the base class for observed-field tracking before any field below
    // is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment is the only write to its final field, so a reference stays the same view for
    // the life of the binding.
    this.batteryView = batteryView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstConstraintLayout = firstConstraintLayout;
    this.firstLottieView = firstLottieView;
    this.firstShapeTextView = firstShapeTextView;
    this.secondConstraintLayout = secondConstraintLayout;
    this.secondLottieView = secondLottieView;
    this.thirdLottieView = thirdLottieView;
    this.fourthLottieView = fourthLottieView;
    this.fifthLottieView = fifthLottieView;
    this.thirdImageView = thirdImageView;
    this.firstRelativeLayout = firstRelativeLayout;
    this.fourthTextView = fourthTextView;
    this.countdownView = countdownView;
    this.secondShapeTextView = secondShapeTextView;
    this.fourthImageView = fourthImageView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.sixthView = sixthView;
    this.linearLayout = linearLayout;
    this.fifthImageView = fifthImageView;
    this.fifthTextView = fifthTextView;
    this.sixthImageView = sixthImageView;
    this.seventhImageView = seventhImageView;
    this.eighthImageView = eighthImageView;
    this.ninthImageView = ninthImageView;
    this.tenthImageView = tenthImageView;
    this.eleventhImageView = eleventhImageView;
    this.twelfthImageView = twelfthImageView;
    this.thirteenthImageView = thirteenthImageView;
    this.secondRelativeLayout = secondRelativeLayout;
    this.thirdRelativeLayout = thirdRelativeLayout;
    this.fourthRelativeLayout = fourthRelativeLayout;
    this.fifthRelativeLayout = fifthRelativeLayout;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.eighthTextView = eighthTextView;
    this.ninthTextView = ninthTextView;
    this.tenthTextView = tenthTextView;
    this.eleventhTextView = eleventhTextView;
    this.twelfthTextView = twelfthTextView;
    this.viewFlipper = viewFlipper;
    this.thirdShapeTextView = thirdShapeTextView;
  }

  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, if one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated root stays detached and root only supplies layout
    // params.
    return ViewDataBinding.<MainChargeItemLayoutBinding>inflateInternal(inflater, R.layout.main_charge_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainChargeItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no layout params until it is added to a
    // container.
    return ViewDataBinding.<MainChargeItemLayoutBinding>inflateInternal(inflater, R.layout.main_charge_item_layout, null, false, component);
  }

  public static MainChargeItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainChargeItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of a
    // main_charge_item_layout inflation.
    return (MainChargeItemLayoutBinding)bind(component, view, R.layout.main_charge_item_layout);
  }
}
