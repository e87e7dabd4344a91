/*
 * Resolves the charge video layout into a five-entry array and passes its views to the parent.
 * setVariable accepts the two variables and their setters store them, each followed by
 * invalidateAll. bindViews applies nothing to the views, and no fields are observed.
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

public class ToolFargmentChargeVideoBindingImpl extends ToolFargmentChargeVideoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // tool_title_bar is included under the root at index 1, and the frame layouts and RecyclerView
    // are found by id at 2, 3 and 4.
    sIncludes.setIncludes(0, new String[] {"tool_title_bar"}, new int[] {1}, new int[] {com.example.library_mvvm.R.layout.tool_title_bar});
    sViewsWithIds.put(R.id.flTranslucent, 2);
    sViewsWithIds.put(R.id.flFragment, 3);
    sViewsWithIds.put(R.id.rvVideo, 4);
  }

  public ToolFargmentChargeVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ToolFargmentChargeVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parameter order flFragment, flTranslucent, rvVideo, titleLayout takes indices 3, 2, 4,
    // 1.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (com.example.library_mvvm.databinding.ToolTitleBarBinding) bindings[1]);
    ((View) bindings[0]).setTag(null);
    include(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolChargeVideoViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolChargeVideoFragment.ClickProxy) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolChargeVideoViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolChargeVideoFragment.ClickProxy click) {
    this.mClick = click;
    invalidateAll();
  }

  /**
   * Empty, so a rebind leaves the views as they are.
   */
  @Override
  protected void bindViews() {
  }
}
