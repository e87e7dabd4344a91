/*
 * Defines the binding type for the item_two_sign_in_1 layout, along with the inflate and bind
 * entry points that return it. All of those entry points are keyed on R.layout.item_two_sign_in_1,
 * and the shorter overloads only add DataBindingUtil.getDefaultComponent(). The concrete subclass
 * hands six located views to the constructor, and vLineOne is the one exposed as a public field.
 */
package com.garrilix.walk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.garrilix.walk.R;

public abstract class ItemTwoSignIn1Binding extends ViewDataBinding {
  @NonNull
  public final View vLineOne;

  /**
   * Parameters are positional, and two pairs share a type (two image views and two text views). A
   * swap still compiles, so the order must match the subclass's casts.
   */
  protected ItemTwoSignIn1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBg, AppCompatImageView ivGolds, ShapeTextView stvMaxMoney,
      AppCompatTextView tvDay, AppCompatTextView tvStatus, View vLineOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLineOne = vLineOne;
  }

  @NonNull
  public static ItemTwoSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root serves only as a source of layout params.
    return ViewDataBinding.<ItemTwoSignIn1Binding>inflateInternal(inflater, R.layout.item_two_sign_in_1, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTwoSignIn1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTwoSignIn1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params until it is added somewhere.
    return ViewDataBinding.<ItemTwoSignIn1Binding>inflateInternal(inflater, R.layout.item_two_sign_in_1, null, false, component);
  }

  public static ItemTwoSignIn1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTwoSignIn1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be the root of an item_two_sign_in_1
    // inflation.
    return (ItemTwoSignIn1Binding)bind(component, view, R.layout.item_two_sign_in_1);
  }
}
