package com.garrilix.mvvm.base;

import androidx.databinding.ViewDataBinding;
import java.util.ArrayList;
import java.util.List;

/**
 * What the app's layout bindings share, as the data-binding compiler would write it into each: one
 * dirty flag (any change rebinds the whole layout), the included layouts' bindings, and the
 * LiveData each binding observes through {@link #updateLiveDataRegistration}.
 */
public abstract class GeneratedBinding extends ViewDataBinding {
  private final List<ViewDataBinding> included = new ArrayList<>();
  private boolean dirty = true;

  protected GeneratedBinding(Object bindingComponent, android.view.View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  /** Sets the views from the variables and the LiveData they hold. */
  protected abstract void bindViews();

  protected void include(ViewDataBinding binding) {
    setContainedBinding(binding);
    included.add(binding);
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirty = true;
    }
    for (ViewDataBinding binding : included) {
      binding.invalidateAll();
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirty) {
        return true;
      }
    }
    for (ViewDataBinding binding : included) {
      if (binding.hasPendingBindings()) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      dirty = true;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      dirty = false;
    }
    bindViews();
    for (ViewDataBinding binding : included) {
      executeBindingsOn(binding);
    }
  }
}
