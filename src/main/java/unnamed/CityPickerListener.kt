package unnamed

import android.view.View

/** Hears the city picker: the confirmed pick, each change while turning the wheels, a cancel. */
interface CityPickerListener {
    fun onCitySelected(provinceName: String, cityName: String, districtName: String, view: View?)
    fun onCitySelectionChanged(province: String, city: String, area: String)
    fun onCancel()
}
