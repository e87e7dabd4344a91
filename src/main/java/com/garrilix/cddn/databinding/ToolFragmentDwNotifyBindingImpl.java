/*
 * Concrete dw-notify binding. The bindings array has four slots: slot 0 is the root, slots 1 and 2
 * are tvBack and tvAddNotify, located by their binding tags, and slot 3 is rv, found by id.
 * setClick stores the fragment and calls invalidateAll, and bindViews wires both text views to the
 * stored fragment.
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

public class ToolFragmentDwNotifyBindingImpl extends ToolFragmentDwNotifyBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only rv is located by id. The two text views reach slots 1 and 2 through their binding tags.
    sViewsWithIds.put(R.id.rv, 3);
  }

  public ToolFragmentDwNotifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolFragmentDwNotifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tags on both clickable views once mapping is done.
    this.tvBack.setTag(null);
    this.tvAddNotify.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only the click variable is accepted here; viewModel and every other id return false.
    if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // Read once, so both listeners use the same fragment for this bind.
    final com.garrilix.cddn.ui.fragment.ToolDWNotifyFragment click = mClick;
    tvBack.setOnClickListener(click == null ? null : v -> click.goBack());
    // Each tap on tvAddNotify passes true to clickAddNotify. A null click removes both listeners.
    tvAddNotify.setOnClickListener(click == null ? null : v -> click.clickAddNotify(true));
  }
}
