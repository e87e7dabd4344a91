/*
 * Builds a binding over an inflated layout by locating its root and three views marked by id, then
 * accepts a ToolUserViewModel and a LogOutHandler as binding variables. The public constructor
 * maps the views into a four-slot array, and the private constructor unpacks that array. Each
 * setter stores its value and calls invalidateAll, but bindViews has no body, so neither variable
 * is pushed into any view.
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

public class ToolFragmentHwUserBindingImpl extends ToolFragmentHwUserBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the ids start
   * at 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flTranslucent, 1);
    sViewsWithIds.put(R.id.ivHead, 2);
    sViewsWithIds.put(R.id.rvUser, 3);
  }

  public ToolFragmentHwUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolFragmentHwUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observed local fields because no LiveData is registered. Slots 1 to 3 are cast in the
    // order the superclass constructor takes its view parameters.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an id it does not handle, so the caller can tell the variable was ignored.
    // An object of the wrong type fails the cast with a ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolUserViewModel) variable);
    }
    else if (BR.proxy == variableId) {
      setProxy((com.garrilix.cddn.ui.fragment.ToolHWUserFragment.LogOutHandler) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolUserViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolHWUserFragment.LogOutHandler proxy) {
    this.mProxy = proxy;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
  }
}
