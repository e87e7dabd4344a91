package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A sound chosen as a charging prompt; [mask] holds its events: 0x1 connect, 0x10 disconnect, 0x100 full. */
@Entity(tableName = "prompt_sound")
data class SettingEntity(
    @PrimaryKey val audiourl: String,
    val soundId: String,
    val title: String,
    val singer: String,
    val imgurl: String,
    val mask: Int
)
