/*
 * Gives typed access to the views of layout dialog_answer_qy_sign_in (two RecyclerViews, a
 * FrameLayout, an ImageView and a TextView) and holds the one variable, actions, of type
 * AnswerQYSignInDialog.AnswerQYSignInActions. The Impl fills the view fields once through the
 * protected constructor and implements setActions. getActions returns whatever was last stored, or
 * null before any call.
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

/** The binding of layout dialog_answer_qy_sign_in. */
public abstract class DialogAnswerQySignInBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.ImageView ivConfirm;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvAbove;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBelow;

  @NonNull
  public final android.widget.TextView tvWatchVideo;

  /**
   * Written by the Impl's setActions. It may be null, in which case the Impl's bindViews sets both
   * click listeners to null.
   */
  @Nullable
  protected com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.AnswerQYSignInActions mActions;

  protected DialogAnswerQySignInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.ImageView ivConfirm, androidx.recyclerview.widget.RecyclerView rvAbove, androidx.recyclerview.widget.RecyclerView rvBelow, android.widget.TextView tvWatchVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.ivConfirm = ivConfirm;
    this.rvAbove = rvAbove;
    this.rvBelow = rvBelow;
    this.tvWatchVideo = tvWatchVideo;
  }

  /**
   * Abstract here; the Impl stores the value and then calls invalidateAll.
   */
  public abstract void setActions(@Nullable com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.AnswerQYSignInActions actions);

  @Nullable
  public com.garrilix.answer.mvvm.ui.dialog.AnswerQYSignInDialog.AnswerQYSignInActions getActions() {
    return mActions;
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The actions variable starts unset, so the views built here get no click handling from it
    // until setActions is called.
    return ViewDataBinding.<DialogAnswerQySignInBinding>inflateInternal(inflater, R.layout.dialog_answer_qy_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAnswerQySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAnswerQySignInBinding bind(@NonNull View view) {
    return (DialogAnswerQySignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_answer_qy_sign_in);
  }
}
