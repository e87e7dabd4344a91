/*
 * Gives typed access to the four TextViews of layout dialog_withdraw_tip, held in final fields
 * that the Impl fills once through the protected constructor. inflate builds a new tree from the
 * layout, while bind wraps an existing tree and casts what the mapper returns for this layout id.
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

/** The binding of layout dialog_withdraw_tip. */
public abstract class DialogWithdrawTipBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * All four arguments are TextViews, so their order, alphabetical by field, is the only thing
   * that pairs a slot with its field.
   */
  protected DialogWithdrawTipBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnConfirm, android.widget.TextView tvContent, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogWithdrawTipBinding>inflateInternal(inflater, R.layout.dialog_withdraw_tip, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned binding's root is detached and the caller must add
    // it to a container.
    return inflate(inflater, null, false);
  }

  public static DialogWithdrawTipBinding bind(@NonNull View view) {
    return (DialogWithdrawTipBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_tip);
  }
}
