/*
 * Registers this module's four layouts with the ModuleBinderMapper base, pairing each resource id
 * and name with a constructor reference for its binding Impl.
 */
package com.garrilix.answer;

import com.garrilix.answer.databinding.DialogAnswerQySignInBindingImpl;
import com.garrilix.answer.databinding.DialogGameTaskBindingImpl;
import com.garrilix.answer.databinding.FragmentUserWalletBindingImpl;
import com.garrilix.answer.databinding.DialogAnswerResultBindingImpl;
import com.garrilix.mvvm.base.ModuleBinderMapper;

/** This module's layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  public DataBinderMapperImpl() {
    // Each reference fits an Impl constructor taking (DataBindingComponent, View), which maps the
    // view tree when called.
    add(R.layout.dialog_answer_qy_sign_in, "dialog_answer_qy_sign_in", DialogAnswerQySignInBindingImpl::new);
    add(R.layout.dialog_game_task, "dialog_game_task", DialogGameTaskBindingImpl::new);
    add(R.layout.fragment_user_wallet, "fragment_user_wallet", FragmentUserWalletBindingImpl::new);
    add(R.layout.dialog_answer_result, "dialog_answer_result", DialogAnswerResultBindingImpl::new);
  }
}
