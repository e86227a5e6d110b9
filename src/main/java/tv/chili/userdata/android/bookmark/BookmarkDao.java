/*
 * Declares bookmark storage operations: lookups by content id, video asset id or sent flag, some
 * as observable LiveData, plus saving and deleting.
 */
package tv.chili.userdata.android.bookmark;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface BookmarkDao {
    /**
     * The LiveData here is raw, so observers get untyped values.
     */
    LiveData load();

    List<Bookmark> loadBookmarkBySent(boolean sent);

    Bookmark loadByContentId(String contentId);

    LiveData findBookmarkByContentID(String contentId);

    LiveData loadByVideoAssetId(String videoAssetId);

    void save(Bookmark bookmark);

    void saveAll(List<Bookmark> bookmarks);

    void deleteAll();

    void delete(Bookmark bookmark);

}
