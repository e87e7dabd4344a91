/*
 * Concrete decide binding. Both views are found by id and stored in slots 1 and 2 of a three-slot
 * array, with slot 0 holding the root. Because the layout has no variables, setVariable rejects
 * every id and bindViews does nothing.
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

public class ToolFragmentDecideBindingImpl extends ToolFragmentDecideBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.progressBar, 1);
    sViewsWithIds.put(R.id.webView, 2);
  }

  public ToolFragmentDecideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The value 3 is the array size: slot 0 for the root, slot 1 for progressBar and slot 2 for
    // webView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ToolFragmentDecideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        , (com.garrilix.common.webview.JLWebView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always returns false, so any variable set on this binding, viewModel included, is ignored.
    return false;
  }

  @Override
  protected void bindViews() {
  }
}
