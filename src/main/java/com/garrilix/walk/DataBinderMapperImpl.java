package com.garrilix.walk;

import com.garrilix.mvvm.base.ModuleBinderMapper;
import com.garrilix.walk.databinding.DialogRedHomeBindingImpl;

/** The walk module's layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public DataBinderMapperImpl() {
    add(R.layout.dialog_red_home, "dialog_red_home", DialogRedHomeBindingImpl::new);
  }
}
