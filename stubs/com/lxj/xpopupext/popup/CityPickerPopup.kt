// Stand-in for XPopupExt's CityPickerPopup (com.lxj.xpopupext), which no registry serves: three wheels
// (province, city, district) from the small data file beside it (city_data.json); confirm hands the
// pick to the listener.
package com.lxj.xpopupext.popup

import android.annotation.SuppressLint
import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopupext.listener.CityPickerListener
import java.io.File

@SuppressLint("ViewConstructor")
class CityPickerPopup(context: Context) : BottomPopupView(context) {

    private var listener: CityPickerListener? = null
    /**
     * The wheels list only what the small data file holds, read by a path relative to the working
     * directory when the popup is built, unlike XPopupExt, which loads its own full province, city
     * and district data.
     */
    private val cities: Map<String, Map<String, List<String>>> = Gson().fromJson(
        File(DATA).readText(), object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, List<String>>>>() {}.type
    )
    private val provinceWheel = NumberPicker(context)
    private val cityWheel = NumberPicker(context)
    private val districtWheel = NumberPicker(context)

    fun setCityPickerListener(listener: CityPickerListener): CityPickerPopup {
        this.listener = listener
        return this
    }

    val province: String get() = cities.keys.elementAt(provinceWheel.value)
    val city: String get() = cities.getValue(province).keys.elementAt(cityWheel.value)
    val district: String get() = cities.getValue(province).getValue(city)[districtWheel.value]

    override fun onCreate() {
        super.onCreate()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setBackgroundColor(0xFFFFFFFF.toInt()) }
        val buttons = LinearLayout(context)
        buttons.addView(TextView(context).apply { text = "取消"; setPadding(32, 24, 32, 24); setOnClickListener { listener?.onCancel(); dismiss() } })
        buttons.addView(TextView(context).apply {
            text = "确定"
            setPadding(32, 24, 32, 24)
            setOnClickListener {
                listener?.onCityConfirm(province, city, district, it)
                dismiss()
            }
        })
        val wheels = LinearLayout(context)
        listOf(provinceWheel, cityWheel, districtWheel).forEach {
            wheels.addView(it, LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            it.setOnValueChangedListener { _, _, _ -> refresh(it) }
        }
        root.addView(buttons)
        root.addView(wheels)
        popupContentView.addView(root)
        refresh(null)
    }

    /** Fills the wheels below the one that moved. */
    private fun refresh(moved: NumberPicker?) {
        if (moved == null) fill(provinceWheel, cities.keys.toList())
        if (moved == null || moved === provinceWheel) fill(cityWheel, cities.getValue(province).keys.toList())
        if (moved !== districtWheel) fill(districtWheel, cities.getValue(province).getValue(city))
        listener?.onCityChange(province, city, district)
    }

    private fun fill(wheel: NumberPicker, values: List<String>) {
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = values.size - 1
        wheel.displayedValues = values.toTypedArray()
        wheel.value = 0
    }

    companion object {
        const val DATA = "stubs/com/lxj/xpopupext/popup/city_data.json"
    }
}
