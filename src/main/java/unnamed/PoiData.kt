package unnamed

/** A charging station found by the search. */
data class PoiData(val name: String, val tag: String, val shopHours: String, val phone: String, val address: String)
