/*
 * Registers the module's two title-bar layouts with the ModuleBinderMapper base, each by resource
 * id, name and a constructor reference for its binding Impl.
 */
package com.example.library_mvvm;

import com.example.library_mvvm.databinding.TitleBarTransparentWhiteBindingImpl;
import com.example.library_mvvm.databinding.ToolTitleBarBindingImpl;
import com.garrilix.mvvm.base.ModuleBinderMapper;

/** The title bars' module: its layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public DataBinderMapperImpl() {
    add(R.layout.tool_title_bar, "tool_title_bar", ToolTitleBarBindingImpl::new);
    add(R.layout.title_bar_transparent_white, "title_bar_transparent_white", TitleBarTransparentWhiteBindingImpl::new);
  }
}
