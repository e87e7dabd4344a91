// Stand-in for XPopupExt's CityPickerListener (com.lxj.xpopupext), which no registry serves: what
// the city picker tells its caller.
package com.lxj.xpopupext.listener

import android.view.View

/** Hears the city picker: the confirmed pick, each change while turning the wheels, a cancel. */
interface CityPickerListener {
    fun onCityConfirm(provinceName: String, cityName: String, districtName: String, view: View?)
    fun onCityChange(province: String, city: String, area: String)
    fun onCancel()
}
