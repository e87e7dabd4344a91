/*
 * Implements the game-task dialog binding. The constructor maps the layout into six slots, passes
 * the typed views to the parent, clears their tags and asks for a first rebind. Each setter stores
 * its variable and invalidates everything. bindViews then sets the tab listeners, the tab colours
 * and the visibility of the empty text from the current handler, type and result. setVariable
 * routes BR ids to those setters.
 */
package com.garrilix.answer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.garrilix.cddn.BR;
import com.garrilix.answer.R;

public class DialogGameTaskBindingImpl extends DialogGameTaskBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Only the three views without binding expressions are found by id. The root and the two tabs,
   * slots 0 to 2, are found by their tags, which the constructor then clears.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvEmpty, 3);
    sViewsWithIds.put(R.id.swipeRefresh, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  public DialogGameTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 is the number of slots: root 0, tabs 1 and 2, and views 3 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogGameTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are watched, so only the setters cause a
    // rebind.
    super(bindingComponent, root, 0
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    this.tvTab1.setTag(null);
    this.tvTab2.setTag(null);
    setRootTag(root);
    // Asks for a rebind, the same call each setter makes after storing its value, so the views get
    // their initial state.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.type == variableId) {
      setType((java.lang.Integer) variable);
    }
    else if (BR.result == variableId) {
      setResult((com.garrilix.common.network.NetworkResult) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel) variable);
    }
    else if (BR.tabClickHandler == variableId) {
      setTabClickHandler((com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler) variable);
    }
    else {
      // Any id other than the four handled ones returns false, so the caller can tell this layout
      // has no such variable.
      return false;
    }
    return true;
  }

  @Override
  public void setType(@Nullable java.lang.Integer type) {
    this.mType = type;
    // Invalidates all bindings rather than one flag, so each rebind recomputes every view from all
    // four fields.
    invalidateAll();
  }

  @Override
  public void setResult(@Nullable com.garrilix.common.network.NetworkResult result) {
    this.mResult = result;
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public void setTabClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler tabClickHandler) {
    this.mTabClickHandler = tabClickHandler;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // The handler is copied to a final local so the lambdas keep this instance. A later handler
    // replaces the listeners only after the next bind.
    final com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler tabClickHandler = mTabClickHandler;
    // A null handler sets a null listener, which removes any earlier one.
    tvTab1.setOnClickListener(tabClickHandler == null ? null : v -> tabClickHandler.onClickTab1());
    tvTab2.setOnClickListener(tabClickHandler == null ? null : v -> tabClickHandler.onClickTab2());
    Integer type = mType;
    // The check is for 1 here and 2 on the next line. For example, type 2 gives tab 1 0xFF666666
    // and tab 2 0xFFFF4343, and null gives both 0xFF666666.
    tvTab1.setTextColor(type != null && type == 1 ? 0xFFFF4343 : 0xFF666666);
    tvTab2.setTextColor(type != null && type == 2 ? 0xFFFF4343 : 0xFF666666);
    com.garrilix.common.network.NetworkResult<?> result = mResult;
    // Only EMPTY shows the text. A null result or a SUCCESS or ERROR status uses GONE, so the view
    // takes no space.
    tvEmpty.setVisibility(result != null && result.getStatus() == com.garrilix.common.network.Status.EMPTY ? View.VISIBLE : View.GONE);
  }
}
