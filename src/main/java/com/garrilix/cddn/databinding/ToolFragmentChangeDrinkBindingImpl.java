/*
 * Concrete change-drink binding. The bindings array has three slots: slot 0 is the root, slot 1 is
 * tvBack, located by its binding tag, and slot 2 is recyclerView, found by id. setViewModel and
 * setClick store their values and call invalidateAll, and bindViews points tvBack's click at
 * goBack on the stored fragment.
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

public class ToolFragmentChangeDrinkBindingImpl extends ToolFragmentChangeDrinkBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // recyclerView is the only id-mapped view. tvBack is placed in slot 1 through its binding tag.
    sViewsWithIds.put(R.id.recyclerView, 2);
  }

  public ToolFragmentChangeDrinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolFragmentChangeDrinkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tag that mapBindings used to locate tvBack.
    this.tvBack.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only viewModel and click. Any other id returns false and changes nothing.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolChangeDrinkViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolChangeDrinkViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // Reading mClick into a final local fixes the target for this bind; changing it later requires
    // a new bind.
    final com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment click = mClick;
    // With a null click, the listener is removed. Otherwise a tap calls goBack on the captured
    // fragment.
    tvBack.setOnClickListener(click == null ? null : v -> click.goBack());
  }
}
