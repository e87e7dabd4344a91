/*
 * Gives typed access to the seven views of layout dialog_withdraw_select_pay_type: two
 * LinearLayouts (btnWechat, btnAlipay), two ImageViews (ivWechatCheck, ivAlipayCheck) and three
 * TextViews. The Impl fills the final fields once through the protected constructor. Callers get
 * an instance from inflate, which builds a new tree, or from bind, which wraps an existing one.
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

/** The binding of layout dialog_withdraw_select_pay_type. */
public abstract class DialogWithdrawSelectPayTypeBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.LinearLayout btnAlipay;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.LinearLayout btnWechat;

  @NonNull
  public final android.widget.ImageView ivAlipayCheck;

  @NonNull
  public final android.widget.ImageView ivWechatCheck;

  @NonNull
  public final android.widget.TextView tvSelectTitle;

  /**
   * Views come in alphabetical field order, and the Impl must pass its slots at these positions.
   * Several parameters share a type, so a swapped pair would still compile.
   */
  protected DialogWithdrawSelectPayTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout btnAlipay, android.widget.TextView btnClose, android.widget.TextView btnConfirm, android.widget.LinearLayout btnWechat, android.widget.ImageView ivAlipayCheck, android.widget.ImageView ivWechatCheck, android.widget.TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlipay = btnAlipay;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnWechat = btnWechat;
    this.ivAlipayCheck = ivAlipayCheck;
    this.ivWechatCheck = ivWechatCheck;
    this.tvSelectTitle = tvSelectTitle;
  }

  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWithdrawSelectPayTypeBinding>inflateInternal(inflater, R.layout.dialog_withdraw_select_pay_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawSelectPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add the
    // returned root view to its container.
    return inflate(inflater, null, false);
  }

  public static DialogWithdrawSelectPayTypeBinding bind(@NonNull View view) {
    return (DialogWithdrawSelectPayTypeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_select_pay_type);
  }
}
