/*
 * Room DAO for the people_likes table. It offers insert-or-replace saves, deletion by entity, and
 * a LiveData lookup by personId. Two bulk statements set the committed column to the text 'false'
 * or delete rows where it equals that text.
 */
package tv.chili.userdata.android.likes;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface LikePersonDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(LikePersonModel like);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveAll(List<LikePersonModel> like);

    @Delete
    void delete(LikePersonModel like);

    @Query("SELECT * FROM people_likes WHERE personId = :personId")
    LiveData<LikePersonModel> load(String personId);

    @Query("UPDATE people_likes SET committed = 'false'")
    void setAllUncommitted();

    @Query("DELETE FROM people_likes WHERE committed = 'false'")
    void deleteUncommitted();
}
