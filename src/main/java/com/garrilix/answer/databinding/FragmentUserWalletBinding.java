/*
 * Holds the views of the fragment_user_wallet layout and its one variable, the wallet
 * NetworkResult. The constructor stores twelve members; one of them is the binding of an included
 * title bar, not a view. setResult is left to FragmentUserWalletBindingImpl, which stores the
 * value and asks for a rebind. Callers get an instance through the static inflate and bind
 * methods, which go through the data binding library with its default component.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.answer.R;

/** The binding of layout fragment_user_wallet. */
public abstract class FragmentUserWalletBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout flStatusBar;

  /**
   * Typed as a TextView, so only TextView calls apply to it.
   */
  @NonNull
  public final android.widget.TextView ivBack;

  @NonNull
  public final android.widget.LinearLayout layoutRule;

  /**
   * The binding of the included title bar, which the implementation registers through include. The
   * title bar's views are reached through this binding, not as fields of this class.
   */
  @NonNull
  public final com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding layoutTitle;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWithdrawTask;

  @NonNull
  public final android.widget.TextView tvBtnWithdraw;

  @NonNull
  public final android.widget.TextView tvLevelDesc;

  @NonNull
  public final android.widget.TextView tvLevelTitle;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final android.widget.TextView tvWithdrawDetail;

  /**
   * Written by setResult and returned by getResult.
   */
  @Nullable
  protected com.garrilix.common.network.NetworkResult mResult;

  /**
   * The view arguments arrive in the implementation's slot order. layoutTitle comes from slot 1,
   * the included layout.
   */
  protected FragmentUserWalletBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout flStatusBar, android.widget.TextView ivBack, android.widget.LinearLayout layoutRule, com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding layoutTitle, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvWithdrawTask, android.widget.TextView tvBtnWithdraw, android.widget.TextView tvLevelDesc, android.widget.TextView tvLevelTitle, android.widget.TextView tvMoney, android.widget.TextView tvNoData, android.widget.TextView tvWithdrawDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flStatusBar = flStatusBar;
    this.ivBack = ivBack;
    this.layoutRule = layoutRule;
    this.layoutTitle = layoutTitle;
    this.refreshLayout = refreshLayout;
    this.rvWithdrawTask = rvWithdrawTask;
    this.tvBtnWithdraw = tvBtnWithdraw;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLevelTitle = tvLevelTitle;
    this.tvMoney = tvMoney;
    this.tvNoData = tvNoData;
    this.tvWithdrawDetail = tvWithdrawDetail;
  }

  public abstract void setResult(@Nullable com.garrilix.common.network.NetworkResult result);

  @Nullable
  public com.garrilix.common.network.NetworkResult getResult() {
    return mResult;
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentUserWalletBinding>inflateInternal(inflater, R.layout.fragment_user_wallet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller adds the root view, for example by
    // returning it from a fragment's onCreateView.
    return inflate(inflater, null, false);
  }

  public static FragmentUserWalletBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_user_wallet layout, and the library's
    // result is cast to this type.
    return (FragmentUserWalletBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_user_wallet);
  }
}
