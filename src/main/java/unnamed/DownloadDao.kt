/*
 * Room queries on the charge_video table: all rows newest first, a row count for one URL, and
 * inserts that overwrite a row with the same URL.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface DownloadDao {
    @Query("SELECT * FROM charge_video ORDER BY time DESC")
    fun getAll(): List<DownloadEntity>

    @Query("SELECT COUNT(*) FROM charge_video WHERE url = :url")
    fun count(url: String): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(entity: DownloadEntity)
}
