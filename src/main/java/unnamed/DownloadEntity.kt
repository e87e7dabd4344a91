package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A charging video kept on the device: the item as JSON, under its URL. */
@Entity(tableName = "charge_video")
data class DownloadEntity(
    @PrimaryKey val url: String,
    val json: String,
    val time: Long
)
