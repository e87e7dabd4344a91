/*
 * Builds the dialog_answer_qy_sign_in binding and wires its one variable to click listeners.
 * mapBindings fills a 6-slot array: the id-mapped views land in slots 3 to 5 as listed in
 * sViewsWithIds, while ivConfirm and tvWatchVideo take slots 1 and 2 from their binding tags.
 * setActions stores the object and calls invalidateAll, and bindViews reads the stored object to
 * set the two listeners.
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

public class DialogAnswerQySignInBindingImpl extends DialogAnswerQySignInBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only views found by id are listed here. Slots 1 and 2 are absent because mapBindings finds
    // those views by their binding tags.
    sViewsWithIds.put(R.id.rvAbove, 3);
    sViewsWithIds.put(R.id.rvBelow, 4);
    sViewsWithIds.put(R.id.adContainer, 5);
  }

  public DialogAnswerQySignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private DialogAnswerQySignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    // Their binding tags were only needed for mapping, so they are cleared like the root's.
    this.ivConfirm.setTag(null);
    this.tvWatchVideo.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.actions == variableId) {
      setActions((com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.AnswerQYSignInActions) variable);
    }
    else {
      return false;
    }
    return true;
  }

  @Override
  public void setActions(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.AnswerQYSignInActions actions) {
    this.mActions = actions;
    invalidateAll();
  }

  @Override
  protected void bindViews() {
    final com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.AnswerQYSignInActions actions = mActions;
    // The lambdas capture this local copy, since Java requires captured values to be effectively
    // final. When actions is null, each view's listener is set to null.
    ivConfirm.setOnClickListener(actions == null ? null : v -> actions.onConfirm());
    tvWatchVideo.setOnClickListener(actions == null ? null : v -> actions.onWatchVideo());
  }
}
