/*
 * Exposes thirteen views of fragment_nine_lottery as final, non-null fields that the constructor
 * sets once, among them a grid, a Lottie animation view, a bulletin view, frame layouts and
 * clickable areas. The layout declares no bound variables, so the class carries no state beyond
 * these views. DataBinderMapperImpl pairs the layout with FragmentNineLotteryBindingImpl, which
 * looks the views up and passes them in. The static inflate and bind methods are the ways to
 * create it.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.walk.R;

/** The binding of layout fragment_nine_lottery. */
public abstract class FragmentNineLotteryBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout adLayson5;

  @NonNull
  public final android.widget.LinearLayout autoClickArea;

  @NonNull
  public final android.widget.ImageView autoLotteryIcon;

  @NonNull
  public final android.widget.FrameLayout bulletinClickArea;

  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  @NonNull
  public final android.widget.GridView gridView;

  @NonNull
  public final android.widget.ImageView ivDoStartAd;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView luckGiftBox;

  @NonNull
  public final android.widget.FrameLayout maskLayout;

  @NonNull
  public final android.widget.TextView returnClickArea;

  @NonNull
  public final android.widget.TextView tvAdMaxNum;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final com.garrilix.walk.widget.TxBulletinView txBulletinView;

  /**
   * The arguments follow the alphabetical field order, not the slot order, so the subclass must
   * pick each view from its own slot.
   */
  protected FragmentNineLotteryBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adLayson5, android.widget.LinearLayout autoClickArea, android.widget.ImageView autoLotteryIcon, android.widget.FrameLayout bulletinClickArea, android.widget.FrameLayout flStatusBar, android.widget.GridView gridView, android.widget.ImageView ivDoStartAd, com.airbnb.lottie.LottieAnimationView luckGiftBox, android.widget.FrameLayout maskLayout, android.widget.TextView returnClickArea, android.widget.TextView tvAdMaxNum, android.widget.TextView tvNumber, com.garrilix.walk.widget.TxBulletinView txBulletinView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adLayson5 = adLayson5;
    this.autoClickArea = autoClickArea;
    this.autoLotteryIcon = autoLotteryIcon;
    this.bulletinClickArea = bulletinClickArea;
    this.flStatusBar = flStatusBar;
    this.gridView = gridView;
    this.ivDoStartAd = ivDoStartAd;
    this.luckGiftBox = luckGiftBox;
    this.maskLayout = maskLayout;
    this.returnClickArea = returnClickArea;
    this.tvAdMaxNum = tvAdMaxNum;
    this.tvNumber = tvNumber;
    this.txBulletinView = txBulletinView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies the
   * layout parameters.
   */
  @NonNull
  public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNineLotteryBinding>inflateInternal(inflater, R.layout.fragment_nine_lottery, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent, so the result is detached.
   */
  @NonNull
  public static FragmentNineLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the result to this type, so the view has to come from fragment_nine_lottery.
   */
  public static FragmentNineLotteryBinding bind(@NonNull View view) {
    return (FragmentNineLotteryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nine_lottery);
  }
}
