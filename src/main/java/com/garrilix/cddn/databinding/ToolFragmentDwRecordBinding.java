/*
 * Typed handle for the dw-record layout. It exposes a WeekBarChartView, a RecyclerView and a count
 * TextView, and it holds a ToolDWRecordViewModel as its only variable. The generated subclass
 * implements setViewModel and fills tvRecordCount from the view model during binding. The static
 * inflate and bind methods create the binding through the default DataBindingComponent.
 */
package com.garrilix.cddn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.cddn.R;

/** The binding of layout tool_fragment_dw_record. */
public abstract class ToolFragmentDwRecordBinding extends GeneratedBinding {
  @NonNull
  public final com.garrilix.cddn.widget.WeekBarChartView chart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvWaterList;

  /**
   * Its text is written during binding from the view model's record count, so text set on it
   * directly is overwritten on the next bind.
   */
  @NonNull
  public final android.widget.TextView tvRecordCount;

  /**
   * Nullable. While it is null, binding clears the record count text.
   */
  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolDWRecordViewModel mViewModel;

  /**
   * The shown subclass passes 1 here to reserve one observable slot for the count LiveData.
   */
  protected ToolFragmentDwRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, com.garrilix.cddn.widget.WeekBarChartView chart, androidx.recyclerview.widget.RecyclerView rvWaterList, android.widget.TextView tvRecordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.rvWaterList = rvWaterList;
    this.tvRecordCount = tvRecordCount;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolDWRecordViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolDWRecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ToolFragmentDwRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated view to root only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentDwRecordBinding>inflateInternal(inflater, R.layout.tool_fragment_dw_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentDwRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ToolFragmentDwRecordBinding bind(@NonNull View view) {
    // The view must be the root of a tool_fragment_dw_record inflation.
    return (ToolFragmentDwRecordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_dw_record);
  }
}
