/*
 * Declares the binding base for the security verification dialog layout. It keeps references to
 * two edit texts, an image view, two stroke text views and a title view, plus two bindable
 * variables, the view model and the dialog listener, whose setters a concrete subclass implements.
 * The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's resource id, and the shorter overloads supply
 * DataBindingUtil's default component.
 */
package com.garrilix.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.widget.StrokeTextView;

public abstract class DialogSecurityVerificationBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatEditText confirmEditText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final StrokeTextView firstStrokeText;

  @NonNull
  public final StrokeTextView secondStrokeText;

  @NonNull
  public final AppCompatTextView titleTextView;

  @Bindable
  protected AnswerHomeViewModel viewModel;

  @Bindable
  protected SecurityVerificationDialog.SecurityDialogListener dialogListener;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its tracking of observable fields from
   * it.
   */
  protected DialogSecurityVerificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatEditText inputEditText, AppCompatEditText confirmEditText,
      AppCompatImageView imageView, AppCompatImageView imageTitle,
      LinearLayoutCompat llAccount, StrokeTextView firstStrokeText,
      StrokeTextView secondStrokeText, AppCompatTextView titleTextView,
      AppCompatTextView versionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEditText = inputEditText;
    this.confirmEditText = confirmEditText;
    this.imageView = imageView;
    this.firstStrokeText = firstStrokeText;
    this.secondStrokeText = secondStrokeText;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(@Nullable AnswerHomeViewModel viewModel);

  public abstract void setDialogListener(
      @Nullable SecurityVerificationDialog.SecurityDialogListener dialogListener);

  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with root null the root element's
    // layout params are not applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSecurityVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_security_verification, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSecurityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, the same as passing null and false to the
    // three-argument form.
    return (DialogSecurityVerificationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_security_verification, null, false, component);
  }

  public static DialogSecurityVerificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSecurityVerificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from
    // dialog_security_verification.
    return (DialogSecurityVerificationBinding)ViewDataBinding.bind(component, view, R.layout.dialog_security_verification);
  }
}
