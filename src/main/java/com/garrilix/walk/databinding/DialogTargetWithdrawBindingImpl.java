/*
 * Finds the views of dialog_target_withdraw and accepts one bound value, the PopupActions. On each
 * bind it turns that value into click listeners for the close and withdraw buttons. Setting the
 * value invalidates the whole binding, so the listeners are rebuilt.
 */
package com.garrilix.walk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrilix.cddn.BR;
import com.garrilix.walk.R;

public class DialogTargetWithdrawBindingImpl extends DialogTargetWithdrawBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only tvAmount is found by id, in slot 3. The two buttons fill slots 1 and 2 through their
    // binding tags, which the constructor then clears.
    sViewsWithIds.put(R.id.tvAmount, 3);
  }

  public DialogTargetWithdrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private DialogTargetWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    this.btnClose.setTag(null);
    this.btnWithdraw.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for BR.actions; any other id returns false and changes nothing.
    if (BR.actions == variableId) {
      setActions((com.garrilix.walk.dialog.TargetWithdrawDialog.PopupActions) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setActions(@Nullable com.garrilix.walk.dialog.TargetWithdrawDialog.PopupActions actions) {
    this.mActions = actions;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // The local copy fixes which PopupActions the listeners call until the next bind.
    final com.garrilix.walk.dialog.TargetWithdrawDialog.PopupActions actions = mActions;
    btnClose.setOnClickListener(actions == null ? null : v -> actions.onClose());
    btnWithdraw.setOnClickListener(actions == null ? null : v -> actions.onWithdraw());
  }
}
