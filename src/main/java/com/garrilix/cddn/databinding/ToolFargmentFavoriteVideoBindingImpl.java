/*
 * Concrete binding for the favorite-video layout. The public constructor lets mapBindings walk the
 * inflated tree into a two-slot array, and the private constructor hands slot 1, the RecyclerView
 * found by id, to the superclass. setVariable, setViewModel and setClickProxy store the view model
 * or the click proxy and call invalidateAll. bindViews has no views to update.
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

public class ToolFargmentFavoriteVideoBindingImpl extends ToolFargmentFavoriteVideoBinding {
  /**
   * The layout has no include tags, so mapBindings receives null for the included-layout table.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // rvVideo carries no binding expression, so it is located by its id and stored at index 1,
    // with the root at index 0.
    sViewsWithIds.put(R.id.rvVideo, 1);
  }

  public ToolFargmentFavoriteVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 2 is the size of the bindings array: slot 0 holds the root and slot 1 holds
    // rvVideo.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ToolFargmentFavoriteVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root view, so a later bind or getBinding call on that view
    // returns this instance instead of mapping the tree again.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true only for viewModel and clickProxy. A value of the wrong type fails the cast
    // with ClassCastException, while null is accepted and simply stored.
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolFavoriteVideoViewModel) variable);
    }
    else if (BR.clickProxy == variableId) {
      setClickProxy((com.garrilix.cddn.ui.fragment.ToolFavoriteVideoFragment.ClickProxy) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolFavoriteVideoViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setClickProxy(@Nullable com.garrilix.cddn.ui.fragment.ToolFavoriteVideoFragment.ClickProxy clickProxy) {
    this.mClickProxy = clickProxy;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
  }
}
