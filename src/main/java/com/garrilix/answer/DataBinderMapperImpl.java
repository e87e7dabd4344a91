package com.garrilix.answer;

import com.garrilix.mvvm.base.ModuleBinderMapper;

/** This module's layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public DataBinderMapperImpl() {
  }
}
