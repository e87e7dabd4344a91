/*
 * Locates the two views of dialog_red_fall_result by id in one pass and hands them to the base
 * class. With no variables, setVariable declines every id and bindViews has nothing to apply.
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

public class DialogRedFallResultBindingImpl extends DialogRedFallResultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 0 of the bindings array is the root, so the ids start at 1. To match, the constructor
    // reads btnClose from slot 2 and tvMoney from slot 1.
    sViewsWithIds.put(R.id.tvMoney, 1);
    sViewsWithIds.put(R.id.btnClose, 2);
  }

  public DialogRedFallResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogRedFallResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);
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
