package com.garrilix.answer;

import com.garrilix.answer.databinding.DialogAnswerResultBindingImpl;
import com.garrilix.mvvm.base.ModuleBinderMapper;

/** This module's layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public DataBinderMapperImpl() {
    add(R.layout.dialog_answer_result, "dialog_answer_result", DialogAnswerResultBindingImpl::new);
  }
}
