/*
 * Empty BaseViewModel subclass with no state or methods of its own.
 */
package com.garrilix.cddn.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolBatteryVoiceSettingViewModel : BaseViewModel() {
}
