/*
 * Implements the wallet binding. The title bar is an included layout at slot 1, and eleven views
 * are found by id at slots 2 to 12. mapBindings fills a thirteen-slot array, which the constructor
 * casts into the parent's fields. setVariable accepts only the result id; setResult stores the
 * value and asks for a rebind.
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

public class FragmentUserWalletBindingImpl extends FragmentUserWalletBinding {
  /**
   * 13 is the slot count: root 0, the included title bar 1 and views 2 to 12.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Within the root (slot 0), the include named title_bar_transparent_white goes into slot 1 and
    // inflates that library layout.
    sIncludes.setIncludes(0, new String[] {"title_bar_transparent_white"}, new int[] {1}, new int[] {com.example.library_mvvm.R.layout.title_bar_transparent_white});
    sViewsWithIds.put(R.id.flStatusBar, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvWithdrawDetail, 4);
    sViewsWithIds.put(R.id.refreshLayout, 5);
    sViewsWithIds.put(R.id.tvMoney, 6);
    sViewsWithIds.put(R.id.tvBtnWithdraw, 7);
    sViewsWithIds.put(R.id.layoutRule, 8);
    sViewsWithIds.put(R.id.tvLevelTitle, 9);
    sViewsWithIds.put(R.id.tvLevelDesc, 10);
    sViewsWithIds.put(R.id.rvWithdrawTask, 11);
    sViewsWithIds.put(R.id.tvNoData, 12);
  }

  public FragmentUserWalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The same 13 must match sIncludes, or slots 2 to 12 would not fit the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentUserWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (com.example.library_mvvm.databinding.TitleBarTransparentWhiteBinding) bindings[1]
        , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // Registers the included title bar's binding with this one, after the root's tag is cleared.
    include(this.layoutTitle);
    setRootTag(root);
    // Asks for a first rebind once the views and root tag are set up.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.result == variableId) {
      setResult((com.garrilix.common.network.NetworkResult) variable);
    }
    else {
      // Any id other than BR.result returns false, including ids that other layouts use.
      return false;
    }
    return true;
  }

  @Override
  public void setResult(@Nullable com.garrilix.common.network.NetworkResult result) {
    this.mResult = result;
    // Stores the result and invalidates all bindings, the same step as the constructor's first
    // rebind.
    invalidateAll();
  }

  @Override
  protected void bindViews() {
  }
}
