/*
 * Typed handle for the change-drink layout. It exposes the RecyclerView and the back TextView, and
 * it holds two variables: a view model and a ToolChangeDrinkFragment used as the click target. The
 * setters are abstract and implemented by the generated subclass, which wires tvBack to the
 * fragment; the getters return the last stored value or null. The static inflate and bind methods
 * create the binding through the default DataBindingComponent.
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

/** The binding of layout tool_fragment_change_drink. */
public abstract class ToolFragmentChangeDrinkBinding extends GeneratedBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Its click listener is set during binding from the click variable, so it does nothing until
   * setClick has been called and a bind has run.
   */
  @NonNull
  public final android.widget.TextView tvBack;

  @Nullable
  protected com.garrilix.cddn.viewmodel.ToolChangeDrinkViewModel mViewModel;

  /**
   * Holds a reference to the fragment itself until setClick is called again, for example with
   * null.
   */
  @Nullable
  protected com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment mClick;

  /**
   * Both views come from the subclass's mapped array and are fixed for the binding's lifetime.
   */
  protected ToolFragmentChangeDrinkBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvBack = tvBack;
  }

  public abstract void setViewModel(@Nullable com.garrilix.cddn.viewmodel.ToolChangeDrinkViewModel viewModel);

  @Nullable
  public com.garrilix.cddn.viewmodel.ToolChangeDrinkViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment click);

  @Nullable
  public com.garrilix.cddn.ui.fragment.ToolChangeDrinkFragment getClick() {
    return mClick;
  }

  @NonNull
  public static ToolFragmentChangeDrinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates tool_fragment_change_drink and returns its generated binding, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<ToolFragmentChangeDrinkBinding>inflateInternal(inflater, R.layout.tool_fragment_change_drink, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolFragmentChangeDrinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  public static ToolFragmentChangeDrinkBinding bind(@NonNull View view) {
    // Expects the root view of a change-drink inflation, because the result is cast to this type.
    return (ToolFragmentChangeDrinkBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tool_fragment_change_drink);
  }
}
