/*
 * Registers the walk module's six layouts with the base mapper, pairing each layout's resource id
 * with its layout name and the constructor of its Impl binding class.
 */
package com.garrilix.walk;

import com.garrilix.mvvm.base.ModuleBinderMapper;
import com.garrilix.walk.databinding.DialogNewerSignInBindingImpl;
import com.garrilix.walk.databinding.FragmentNineLotteryBindingImpl;
import com.garrilix.walk.databinding.ItemNineLotteryGridBindingImpl;
import com.garrilix.walk.databinding.DialogRedFallResultBindingImpl;
import com.garrilix.walk.databinding.DialogRedHomeBindingImpl;
import com.garrilix.walk.databinding.DialogTargetWithdrawBindingImpl;

/** The walk module's layouts and their bindings. */
public class DataBinderMapperImpl extends ModuleBinderMapper {
  /**
   * Every registration happens in the constructor, so a new mapper knows all six layouts at once.
   * Each add line keeps the id, name and Impl class of one layout together, and a new layout needs
   * a line of its own.
   */
  public DataBinderMapperImpl() {
    add(R.layout.dialog_newer_sign_in, "dialog_newer_sign_in", DialogNewerSignInBindingImpl::new);
    add(R.layout.fragment_nine_lottery, "fragment_nine_lottery", FragmentNineLotteryBindingImpl::new);
    add(R.layout.item_nine_lottery_grid, "item_nine_lottery_grid", ItemNineLotteryGridBindingImpl::new);
    add(R.layout.dialog_red_fall_result, "dialog_red_fall_result", DialogRedFallResultBindingImpl::new);
    add(R.layout.dialog_red_home, "dialog_red_home", DialogRedHomeBindingImpl::new);
    add(R.layout.dialog_target_withdraw, "dialog_target_withdraw", DialogTargetWithdrawBindingImpl::new);
  }
}
