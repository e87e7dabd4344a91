/*
 * Holds the views and variables of the dialog_game_task layout. Five views are fixed in the
 * constructor. Four nullable variables live in protected fields: the getters read them, and the
 * abstract setters in DialogGameTaskBindingImpl write them and then ask for a rebind. Callers get
 * an instance only through the static inflate and bind methods, which go through the data binding
 * library with its default component.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.answer.R;

/** The binding of layout dialog_game_task. */
public abstract class DialogGameTaskBinding extends GeneratedBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final android.widget.TextView tvEmpty;

  @NonNull
  public final android.widget.TextView tvTab1;

  @NonNull
  public final android.widget.TextView tvTab2;

  /**
   * Tab type. The implementation marks tab 1 when this is 1 and tab 2 when it is 2, so null or any
   * other value marks neither tab.
   */
  @Nullable
  protected java.lang.Integer mType;

  /**
   * Only the status is read: EMPTY shows tvEmpty, while null or any other status hides it.
   */
  @Nullable
  protected com.garrilix.common.network.NetworkResult mResult;

  @Nullable
  protected com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel mViewModel;

  /**
   * Null clears the click listeners of both tabs on the next bind.
   */
  @Nullable
  protected com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler mTabClickHandler;

  protected DialogGameTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, android.widget.TextView tvEmpty, android.widget.TextView tvTab1, android.widget.TextView tvTab2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvEmpty = tvEmpty;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
  }

  public abstract void setType(@Nullable java.lang.Integer type);

  @Nullable
  public java.lang.Integer getType() {
    return mType;
  }

  public abstract void setResult(@Nullable com.garrilix.common.network.NetworkResult result);

  @Nullable
  public com.garrilix.common.network.NetworkResult getResult() {
    return mResult;
  }

  public abstract void setViewModel(@Nullable com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel viewModel);

  @Nullable
  public com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setTabClickHandler(@Nullable com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler tabClickHandler);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog.TabClickHandler getTabClickHandler() {
    return mTabClickHandler;
  }

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<DialogGameTaskBinding>inflateInternal(inflater, R.layout.dialog_game_task, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of an inflated dialog_game_task layout, and the library's result is
   * cast to this type.
   */
  public static DialogGameTaskBinding bind(@NonNull View view) {
    return (DialogGameTaskBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_game_task);
  }
}
