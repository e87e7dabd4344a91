/*
 * Builds the dialog_withdraw_select_pay_type binding from an inflated tree. mapBindings fills an
 * 8-slot array with the root at slot 0 and the seven id-mapped views at slots 1 to 7, and the
 * private constructor passes them on to the parent. The binding has no variables, so setVariable
 * returns false for every id and bindViews is empty.
 */
package com.common.withdraw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrilix.cddn.BR;
import com.common.withdraw.R;

public class DialogWithdrawSelectPayTypeBindingImpl extends DialogWithdrawSelectPayTypeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.btnClose, 1);
    sViewsWithIds.put(R.id.tvSelectTitle, 2);
    sViewsWithIds.put(R.id.btnWechat, 3);
    sViewsWithIds.put(R.id.ivWechatCheck, 4);
    sViewsWithIds.put(R.id.btnAlipay, 5);
    sViewsWithIds.put(R.id.ivAlipayCheck, 6);
    sViewsWithIds.put(R.id.btnConfirm, 7);
  }

  public DialogWithdrawSelectPayTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogWithdrawSelectPayTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot numbers follow the static map, not the parameter order: btnAlipay is slot 5 and
    // btnClose is slot 1, so the arguments read 5, 1, 7, 3, 6, 4, 2.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void bindViews() {
  }
}
