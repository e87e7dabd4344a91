/*
 * Builds the dialog_withdraw_bind_pay binding. mapBindings walks the view tree once, putting the
 * root in slot 0 and each view named in sViewsWithIds in its own slot, and the private constructor
 * hands those slots to the parent's fields. No variables are bound, so setVariable refuses every
 * id.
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

public class DialogWithdrawBindPayBindingImpl extends DialogWithdrawBindPayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvTitle, 2);
    sViewsWithIds.put(R.id.tvContent, 3);
    sViewsWithIds.put(R.id.btnConfirm, 4);
    sViewsWithIds.put(R.id.btnCancel, 5);
  }

  public DialogWithdrawBindPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 6 covers the root's slot 0 plus slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogWithdrawBindPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order; for example, btnCancel comes from slot 5. A
    // cast throws ClassCastException if the layout holds a different view type in that slot.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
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
