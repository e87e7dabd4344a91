/*
 * Locates all five text views by id into a six-entry array, with the root at index 0, and hands
 * them to the parent in its parameter order. There are no variables or observed fields, so binding
 * does nothing.
 */
package com.garrilix.cddn.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrilix.cddn.BR;
import com.garrilix.cddn.R;

public class ItemChargeMapViewBindingImpl extends ItemChargeMapViewBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvMapName, 1);
    sViewsWithIds.put(R.id.tvMapTag, 2);
    sViewsWithIds.put(R.id.tvMapHours, 3);
    sViewsWithIds.put(R.id.tvMapPhone, 4);
    sViewsWithIds.put(R.id.tvMapAddress, 5);
  }

  public ItemChargeMapViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemChargeMapViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // tvMapAddress is the first parameter but mapped index 5, followed by tvMapHours at 3,
    // tvMapName at 1, tvMapPhone at 4 and tvMapTag at 2, matching the ids registered above.
    // Changing either side alone puts text in the wrong view.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[4]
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
