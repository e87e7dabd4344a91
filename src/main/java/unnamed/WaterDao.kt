package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface WaterDao {
    @Insert
    fun insert(record: DrinkRecord): Long

    /** The drinks logged from [start] to [end] (ms). */
    @Query("SELECT * FROM drink_record WHERE time BETWEEN :start AND :end ORDER BY time DESC")
    fun getBetween(start: Long, end: Long): List<DrinkRecord>

    /** One row a day for the days of the last seven that have drinks: the day's total and first time. */
    @Query(
        "SELECT 0 AS id, '' AS drinkName, CAST(SUM(CAST(drinkWaterCount AS INTEGER)) AS TEXT) AS drinkWaterCount, " +
            "MIN(time) AS time FROM drink_record " +
            "WHERE time >= strftime('%s', 'now', 'localtime', 'start of day', '-6 days', 'utc') * 1000 " +
            "GROUP BY date(time / 1000, 'unixepoch', 'localtime') ORDER BY time"
    )
    fun getAll(): List<DrinkRecord>
}
