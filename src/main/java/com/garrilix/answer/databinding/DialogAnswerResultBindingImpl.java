/*
 * Builds the dialog_answer_result binding and turns its actions variable into click listeners.
 * mapBindings fills an 8-slot array: tvTitle, tvCount, tvMessage and tvChance come by id into
 * slots 4 to 7, and the three buttons come by binding tag into slots 1 to 3. setVariable routes
 * BR.type and BR.actions to their setters, each of which stores the value and calls invalidateAll.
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

public class DialogAnswerResultBindingImpl extends DialogAnswerResultBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvCount, 5);
    sViewsWithIds.put(R.id.tvMessage, 6);
    sViewsWithIds.put(R.id.tvChance, 7);
  }

  public DialogAnswerResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogAnswerResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]);
    ((View) bindings[0]).setTag(null);
    // The three buttons were found by binding tag, so their tags are cleared after mapping, as the
    // root's was.
    this.btnClose.setTag(null);
    this.btnConfirm.setTag(null);
    this.btnReward.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.type == variableId) {
      // The (int) cast unboxes an Integer, so the variable must be a non-null Integer here. A null
      // throws NullPointerException, and any other type throws ClassCastException.
      setType((int) variable);
    }
    else if (BR.actions == variableId) {
      setActions((com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.AnswerResultActions) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setType(@Nullable int type) {
    this.mType = type;
    invalidateAll();
  }

  @Override
  public void setActions(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.AnswerResultActions actions) {
    this.mActions = actions;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    // The value is copied to an effectively final local for the lambdas. btnConfirm's handler
    // receives the clicked view while the other two take no argument, and a null actions clears
    // all three listeners.
    final com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.AnswerResultActions actions = mActions;
    btnClose.setOnClickListener(actions == null ? null : v -> actions.onCloseClick());
    btnConfirm.setOnClickListener(actions == null ? null : v -> actions.onButtonClick(v));
    btnReward.setOnClickListener(actions == null ? null : v -> actions.onConfirmClick());
  }
}
