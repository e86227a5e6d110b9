/*
 * Defines the Room data-access methods for the addresses table. Inserts replace any row with the
 * same id, and reads return LiveData that Room refreshes whenever the table changes.
 */
package tv.chili.userdata.android.address

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface AddressesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(addressModel: AddressModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveAll(addressModels: List<AddressModel>)

    @Delete
    fun delete(addressModel: AddressModel)

    @Query("SELECT * FROM ${AddressModel.TABLE}")
    fun load(): LiveData<List<AddressModel>>

    /**
     * Matches on the primary key, so at most one row is returned. The LiveData value is null when
     * no row has that id.
     */
    @Query("SELECT * FROM ${AddressModel.TABLE} WHERE id = :id")
    fun findById(id: String): LiveData<AddressModel>

    /**
     * Empties the table but keeps its schema.
     */
    @Query("DELETE FROM ${AddressModel.TABLE}")
    fun deleteAll()
}
