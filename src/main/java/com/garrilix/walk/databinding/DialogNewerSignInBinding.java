/*
 * Holds, as final fields set once in the constructor, the views of dialog_newer_sign_in that code
 * touches, together with two bound values: a click handler and a nullable Integer. The setters are
 * abstract: DialogNewerSignInBindingImpl stores each value in its protected field and rebinds, and
 * the getters read those fields back. The static inflate and bind methods create the binding for
 * this one layout.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.garrilix.mvvm.base.GeneratedBinding;
import com.garrilix.walk.R;

/** The binding of layout dialog_newer_sign_in. */
public abstract class DialogNewerSignInBinding extends GeneratedBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.ImageView btnSign;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.garrilix.walk.widget.SmallTrackSwitch switchCalendar;

  @NonNull
  public final android.widget.TextView tvSignTip;

  @NonNull
  public final android.widget.TextView tvSwitchState;

  /**
   * Null until setClickHandler runs, and while it is null the two buttons carry no click listener.
   */
  @Nullable
  protected com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler mClickHandler;

  /**
   * Read as a count: a value above zero switches the sign button's image, while null, zero or
   * below does not.
   */
  @Nullable
  protected java.lang.Integer mJlspNum;

  /**
   * The views arrive already looked up and cast by the subclass.
   */
  protected DialogNewerSignInBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adContainer, android.widget.TextView btnClose, android.widget.ImageView btnSign, androidx.recyclerview.widget.RecyclerView recyclerView, com.garrilix.walk.widget.SmallTrackSwitch switchCalendar, android.widget.TextView tvSignTip, android.widget.TextView tvSwitchState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnClose = btnClose;
    this.btnSign = btnSign;
    this.recyclerView = recyclerView;
    this.switchCalendar = switchCalendar;
    this.tvSignTip = tvSignTip;
    this.tvSwitchState = tvSwitchState;
  }

  public abstract void setClickHandler(@Nullable com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler clickHandler);

  @Nullable
  public com.garrilix.walk.dialogk.NewerSignInDialog.SignInClickHandler getClickHandler() {
    return mClickHandler;
  }

  public abstract void setJlspNum(@Nullable java.lang.Integer jlspNum);

  @Nullable
  public java.lang.Integer getJlspNum() {
    return mJlspNum;
  }

  @NonNull
  public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogNewerSignInBinding>inflateInternal(inflater, R.layout.dialog_newer_sign_in, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is returned detached.
   */
  @NonNull
  public static DialogNewerSignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must come from dialog_newer_sign_in, because the result is cast to this type.
   */
  public static DialogNewerSignInBinding bind(@NonNull View view) {
    return (DialogNewerSignInBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_newer_sign_in);
  }
}
