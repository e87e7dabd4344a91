/*
 * Maps layout ids to binding factories for the data-binding library. Subclasses register each
 * layout through add, which records its factory, the tag that layout's root view carries, and the
 * reverse entry from tag to id. getDataBinder checks the root view's tag against the registered
 * tag before it calls the factory. Layouts that were not registered give null.
 */
package com.garrilix.mvvm.base;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;

/**
 * A module's data-binding mapper: resolves the module's layouts to their bindings by layout id and
 * root tag, as the mappers the data-binding build writes.
 */
public class ModuleBinderMapper extends DataBinderMapper {
  public interface Factory {
    ViewDataBinding create(DataBindingComponent component, View view);
  }

  private final SparseArray<Factory> factories = new SparseArray<>();
  private final SparseArray<String> tags = new SparseArray<>();
  private final HashMap<String, Integer> layoutIds = new HashMap<>();

  protected void add(int layoutId, String name, Factory factory) {
    // For the name "activity_main" the expected tag is "layout/activity_main_0".
    String tag = "layout/" + name + "_0";
    factories.put(layoutId, factory);
    tags.put(layoutId, tag);
    layoutIds.put(tag, layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Factory factory = factories.get(layoutId);
    // Null tells the caller that this mapper does not know the layout.
    if (factory == null) {
      return null;
    }
    Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Only the exact registered tag is accepted; any other tag throws.
    if (!tags.get(layoutId).equals(tag)) {
      throw new IllegalArgumentException("The tag for " + tags.get(layoutId) + " is invalid. Received: " + tag);
    }
    return factory.create(component, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper binds no multi-root layouts.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown or null tag gives 0.
    Integer id = tag == null ? null : layoutIds.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding variable names are provided.
    return null;
  }
}
