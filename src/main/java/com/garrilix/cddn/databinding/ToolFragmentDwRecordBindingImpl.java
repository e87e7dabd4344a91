/*
 * Concrete dw-record binding. The bindings array has four slots: the root, tvRecordCount located
 * by its tag in slot 1, and the chart and rvWaterList found by id in slots 2 and 3. setViewModel
 * stores the model and calls invalidateAll. bindViews then fetches the record count LiveData,
 * registers it in observable slot 0, and writes its current value as text.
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

public class ToolFragmentDwRecordBindingImpl extends ToolFragmentDwRecordBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // chart and rvWaterList have no expressions and are mapped by id. tvRecordCount reaches slot 1
    // by its tag.
    sViewsWithIds.put(R.id.chart, 2);
    sViewsWithIds.put(R.id.rvWaterList, 3);
  }

  public ToolFragmentDwRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ToolFragmentDwRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passing 1 sizes the observable slots for exactly one LiveData, which is registered at index
    // 0 in bindViews.
    super(bindingComponent, root, 1
        , (com.garrilix.cddn.widget.WeekBarChartView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    // Clears the binding tag used to locate tvRecordCount.
    this.tvRecordCount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.cddn.viewmodel.ToolDWRecordViewModel) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolDWRecordViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // A null view model yields a null LiveData, which unregisters slot 0 and clears the text.
    final com.garrilix.cddn.viewmodel.ToolDWRecordViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<?> liveData0 = viewModel == null ? null : viewModel.getRecordCount();
    // Registering slot 0 replaces the LiveData registered before, so after a view model swap the
    // old one no longer drives this view. LiveData is observed only when a lifecycle owner has
    // been set on the binding.
    updateLiveDataRegistration(0, liveData0);
    // Null LiveData or a null value gives null text. A value of 12 is shown as "12" through
    // String.valueOf.
    TextViewBindingAdapter.setText(tvRecordCount, liveData0 == null || liveData0.getValue() == null ? null : String.valueOf(liveData0.getValue()));
  }
}
