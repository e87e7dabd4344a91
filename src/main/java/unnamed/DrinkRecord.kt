package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/** One logged drink: what and how much (ml), and when. */
@Entity(tableName = "drink_record")
data class DrinkRecord(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val drinkName: String,
    val drinkWaterCount: String,
    val time: Long = System.currentTimeMillis()
)
