/*
 * Registers the withdraw module's four dialog layouts with the ModuleBinderMapper base. Each entry
 * pairs a layout's resource id and name with a constructor reference for that layout's binding
 * Impl.
 */
package com.common.withdraw;

import com.common.withdraw.databinding.DialogWithdrawBindPayBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSelectPayTypeBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBindingImpl;
import com.common.withdraw.databinding.DialogWithdrawTipBindingImpl;
import com.garrilix.mvvm.base.ModuleBinderMapper;

/** The withdraw module's layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public DataBinderMapperImpl() {
    // Each reference fits the Impl's public (DataBindingComponent, View) constructor, which maps
    // the given view tree itself.
    add(R.layout.dialog_withdraw_bind_pay, "dialog_withdraw_bind_pay", DialogWithdrawBindPayBindingImpl::new);
    add(R.layout.dialog_withdraw_select_pay_type, "dialog_withdraw_select_pay_type", DialogWithdrawSelectPayTypeBindingImpl::new);
    add(R.layout.dialog_withdraw_success_new, "dialog_withdraw_success_new", DialogWithdrawSuccessNewBindingImpl::new);
    add(R.layout.dialog_withdraw_tip, "dialog_withdraw_tip", DialogWithdrawTipBindingImpl::new);
  }
}
