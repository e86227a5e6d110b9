package tv.chili.userdata.android.library;

import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;

import java.util.List;

/**
 * Library data access object.
 * <p/>
 * Use this interface to manage the Library table in the local database.
 * <p/>
 */
public interface LibraryDao {

    /* ***************************************************
     * Public methods - Save operations
     *************************************************** */

    /**
     * Save a single library item.
     *
     * @param library The library item that will be saved.
     */
    void save(LibraryModel library);

    /**
     * Save one or multiple library items.
     *
     * @param libraries The library items that will be saved.
     */
    void saveAll(List<LibraryModel> libraries);

    /* ***************************************************
     * Public methods - Update operations
     *************************************************** */

    /**
     * Mark all library items as committed.
     */
    void markAllCommitted();

    /* ***************************************************
     * Public methods - Delete operations
     *************************************************** */

    /**
     * Delete a single library item.
     *
     * @param library The library item that will be deleted.
     */
    void delete(LibraryModel library);

    /**
     * Delete one or multiple library items.
     *
     * @param libraries The library items that will be deleted.
     */
    void deleteList(List<LibraryModel> libraries);

    /**
     * Delete all rows from the library table.
     */
    void deleteAll();

    /* ***************************************************
     * Public methods - Load operations
     *************************************************** */

    /**
     * Load all items that are not yet committed and return these items.
     *
     * @return The library items that are not yet committed.
     */
    List<LibraryModel> findNotCommitted();

    /**
     * Load the items with the given Id.
     *
     * @param id The item Id.
     * @return The live data that will return the items matching the given Id.
     */
    LiveData<LibraryModel> findById(String id);

    /**
     * Load all items in the database.
     *
     * @return The live data that will return all items in the Library database table.
     */
    LiveData<List<LibraryModel>> load();

    /**
     * Load all items with the given parent id.
     *
     * @param parentId The parent ID.
     * @return The live data that will return the items matching the given parent Id.
     */
    LiveData<List<LibraryModelExtended>> loadByParentId(String parentId);

    /**
     * Load all items with the given catalog Id.
     *
     * @param catalogId The catalog ID.
     * @return The live data that will return the items matching the given catalog Id.
     */
    LiveData<List<LibraryModel>> loadByCatalogId(String catalogId);

    /**
     * Load all items with one of the given catalog Ids.
     *
     * @param catalogIds The catalog IDs.
     * @return The live data that will return the items matching the given catalog Ids.
     */
    LiveData<List<LibraryModel>> loadByListCatalogId(String[] catalogIds);

    /**
     * Load all items with the given category.
     *
     * @param category The category.
     * @return The live data that will return the items matching the given category.
     */
    LiveData<List<LibraryModel>> loadByCategory(String category);

    /**
     * Load a list of items with the given broadcast types.
     *
     * @param broadcastTypes The item broadcast types (channel names).
     * @return The data source that will return the items matching the given broadcast types.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByBroadcastTypeLiveAndFresh(String... broadcastTypes);

    /**
     * Load a list of items with the given broadcast types.
     *
     * @param broadcastTypes The item broadcast types (channel names).
     * @return The live data that will return the items matching the given broadcast types.
     */
    LiveData<List<LibraryModelExtended>> loadByBroadcastTypeLiveAndFreshLiveData(String... broadcastTypes);

    /**
     * Load a list of items with the given parent Id.
     *
     * @param parentId      The parent Id.
     * @param catalogType The type.
     * @return The data source that will return the items matching the given parent Id and type.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByParentIdAndCatalogType(String parentId, String catalogType);

    /**
     * Load a list of items with the given parent Id.
     *
     * @param parentId      The parent Id.
     * @param catalogType The type.
     * @return The live data that will return the items matching the given parent Id and type.
     */
    LiveData<List<LibraryModelExtended>> loadByParentIdAndCatalogTypeLiveData(String parentId, String catalogType);

    /**
     * Will return the time ordered most recent first library data source for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The most recent first ordered library data source for this title.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryMoreRecentSorted(String... catalogTypes);

    /**
     * Will return the time ordered most recent first library data for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The most recent first ordered library data for this title.
     */
    LiveData<List<LibraryModelExtended>> loadByCategoryMoreRecentSortedLiveData(String... catalogTypes);

    /**
     * Will return the time ordered less recent first library data source for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The less recent first ordered library data source for this title.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryLessRecentSorted(String... catalogTypes);

    /**
     * Will return the time ordered less recent first library data for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The less recent first ordered library data for this title.
     */
    LiveData<List<LibraryModelExtended>> loadByCategoryLessRecentSortedLiveData(String... catalogTypes);

    /**
     * Will return the time ordered closer to rental end first library data source for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The expiring first ordered library data source for this title.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryExpiringRentSorted(String... catalogTypes);

    /**
     * Will return the time ordered closer to rental end first library data for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The expiring first ordered library data for this title.
     */
    LiveData<List<LibraryModelExtended>> loadByCategoryExpiringRentSortedLiveData(String... catalogTypes);

    /**
     * Will return the alphabetically first item first library data source for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The A-Z first ordered library data source for this title.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryAZSorted(String... catalogTypes);

    /**
     * Will return the alphabetically first item first library data for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The A-Z first ordered library data for this title.
     */
    LiveData<List<LibraryModelExtended>> loadByCategoryAZSortedLiveData(String... catalogTypes);

    /**
     * Will return the alphabetically last item first library data source for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The Z-A first ordered library data source for this title.
     */
    DataSource.Factory<Integer, LibraryModelExtended> loadByCategoryZASorted(String... catalogTypes);

    /**
     * Will return the alphabetically last item first library data for a set of catalog types.
     *
     * @param catalogTypes The titles category.
     * @return The Z-A first ordered library data for this title.
     */
    LiveData<List<LibraryModelExtended>> loadByCategoryZASortedLiveData(String... catalogTypes);

    /**
     * Count the library rentals that are about to expire.
     *
     * @param title The title to filter on.
     * @return The count live data object.
     */
    LiveData<Integer> countExpiringContent(String title);

    /**
     * Will return the library asset that matches to the given item Id.
     *
     * @param id The content item Id.
     * @return The library item, or null.
     */
    LibraryModel findByIdSync(String id);

    /**
     * Will return the library asset that matches the given catalog Id.
     *
     * @param catalogId The catalog item Id.
     * @return The library item, or null.
     */
    LibraryModel findByCatalogIDSync(String catalogId);
}
