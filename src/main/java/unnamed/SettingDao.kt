/*
 * Room access to prompt_sound rows; getByMask returns rows sharing any bit with the mask, so mask
 * 0x11 matches rows with 0x10 or 0x110.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface SettingDao {
    @Query("SELECT * FROM prompt_sound")
    fun getAll(): List<SettingEntity>

    @Query("SELECT * FROM prompt_sound WHERE (mask & :mask) != 0")
    fun getByMask(mask: Int): List<SettingEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(entities: List<SettingEntity>)
}
