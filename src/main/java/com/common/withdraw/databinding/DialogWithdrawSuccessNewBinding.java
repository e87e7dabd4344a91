/*
 * Gives typed access to the six TextViews of layout dialog_withdraw_success_new, among them
 * tvMoney and tvPayType, as final fields that the Impl sets once through the protected
 * constructor. Instances come from inflate, which builds a new tree from the layout, or from bind,
 * which wraps a tree already inflated from it.
 */
package com.common.withdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.common.withdraw.R;

/** The binding of layout dialog_withdraw_success_new. */
public abstract class DialogWithdrawSuccessNewBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnDetail;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvPayType;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Every view here is a TextView, so a slot passed at the wrong position compiles and runs but
   * fills the wrong field. Keep the Impl's arguments in this alphabetical order.
   */
  protected DialogWithdrawSuccessNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnDetail, android.widget.TextView tvMoney, android.widget.TextView tvPayType, android.widget.TextView tvTip, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnDetail = btnDetail;
    this.tvMoney = tvMoney;
    this.tvPayType = tvPayType;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, which is null unless DataBindingUtil.setDefaultComponent was called,
    // is passed to the new binding.
    return ViewDataBinding.<DialogWithdrawSuccessNewBinding>inflateInternal(inflater, R.layout.dialog_withdraw_success_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawSuccessNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogWithdrawSuccessNewBinding bind(@NonNull View view) {
    return (DialogWithdrawSuccessNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_success_new);
  }
}
