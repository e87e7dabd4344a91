/*
 * Binds the tool_fragment_user layout to a ToolUserViewModel: the user-name label shows the
 * model's getUserName LiveData, observed in slot 0. The public constructor maps six views, with
 * the label found by its tag at slot 1 and four views marked by id at slots 2 to 5, then clears
 * the tags and calls invalidateAll. setClick stores a UserLogOutHandler, but bindViews never reads
 * it, so it wires no listener.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ToolFragmentUserBindingImpl extends ToolFragmentUserBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.flTranslucent, 2);
    sViewsWithIds.put(R.id.ivHead, 3);
    sViewsWithIds.put(R.id.rvMore, 4);
    sViewsWithIds.put(R.id.rvUser, 5);
  }

  public ToolFragmentUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ToolFragmentUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, for the single LiveData observation. bindings[1] is the tagged label,
    // passed last because the superclass orders its parameters by field name.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.tvUserName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolUserViewModel) variable);
    }
    else if (BR.click == variableId) {
      setClick((com.garrilix.cddn.ui.fragment.ToolUserFragment.UserLogOutHandler) variable);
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
  public void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolUserFragment.UserLogOutHandler click) {
    this.mClick = click;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.cddn.viewmodel.ToolUserViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<?> liveData0 = viewModel == null ? null : viewModel.getUserName();
    // Setting a different view model re-points slot 0, which drops the observer on the old model's
    // LiveData.
    updateLiveDataRegistration(0, liveData0);
    // A null LiveData or a null value gives null text. Otherwise String.valueOf renders the value,
    // so a value of 7 shows as "7".
    TextViewBindingAdapter.setText(tvUserName, liveData0 == null || liveData0.getValue() == null ? null : String.valueOf(liveData0.getValue()));
  }
}
