/*
 * A BaseViewModel subclass left empty, holding no state and issuing no calls.
 */
package com.garrilix.cddn.viewmodel

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolSoundMainViewModel : BaseViewModel() {

}
