/*
 * Gives typed access to the seven TextViews of layout dialog_answer_result and holds its two
 * variables: an int type and an AnswerResultDialog.AnswerResultActions. The Impl sets the view
 * fields once through the protected constructor and implements both setters. The getters return
 * the last values stored, which are 0 and null before any call.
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

/** The binding of layout dialog_answer_result. */
public abstract class DialogAnswerResultBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @NonNull
  public final android.widget.TextView btnReward;

  @NonNull
  public final android.widget.TextView tvChance;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvMessage;

  @NonNull
  public final android.widget.TextView tvTitle;

  @Nullable
  protected int mType;

  @Nullable
  protected com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.AnswerResultActions mActions;

  /**
   * All seven views are TextViews, so only this alphabetical parameter order ties each Impl slot
   * to its field; a swapped pair would still compile.
   */
  protected DialogAnswerResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnClose, android.widget.TextView btnConfirm, android.widget.TextView btnReward, android.widget.TextView tvChance, android.widget.TextView tvCount, android.widget.TextView tvMessage, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.btnReward = btnReward;
    this.tvChance = tvChance;
    this.tvCount = tvCount;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract; the Impl stores the value and calls invalidateAll, so callers should use this setter
   * rather than writing mType directly.
   */
  public abstract void setType(@Nullable int type);

  @Nullable
  public int getType() {
    return mType;
  }

  /**
   * A null value is accepted, and the Impl's bindViews then sets null click listeners on the three
   * buttons.
   */
  public abstract void setActions(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.AnswerResultActions actions);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog.AnswerResultActions getActions() {
    return mActions;
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both variables start unset, with type at 0 and actions null, until the caller sets them.
    return ViewDataBinding.<DialogAnswerResultBinding>inflateInternal(inflater, R.layout.dialog_answer_result, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAnswerResultBinding bind(@NonNull View view) {
    return (DialogAnswerResultBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_answer_result);
  }
}
