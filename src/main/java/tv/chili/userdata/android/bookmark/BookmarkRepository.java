/*
 * Declares the bookmark storage contract: asynchronous writes and deletes returned as RxJava
 * Observables, a blocking saveSync, LiveData for observed reads, a Single lookup by content ID,
 * and a plain list query.
 */
package tv.chili.userdata.android.bookmark;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

public interface BookmarkRepository {
    Observable<Bookmark> save(@NonNull Bookmark bookmark);

    void saveSync(@NonNull Bookmark bookmark);

    Observable<?> saveAll(@NonNull List<Bookmark> bookmarks);

    Observable<?> delete(@NonNull Bookmark bookmark);

    Observable<?> deleteAll();

    LiveData<List<Bookmark>> load();

    LiveData<Bookmark> findBookmarkByContentID(String bookmarkContentID);

    List<Bookmark> getBookmarkNotSend();

    Single<Bookmark> loadByContentId(String contentId);
}
