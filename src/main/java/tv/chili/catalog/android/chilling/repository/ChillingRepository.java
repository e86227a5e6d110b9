package tv.chili.catalog.android.chilling.repository;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.List;

import tv.chili.catalog.android.chilling.FilterEntity;

import tv.chili.catalog.android.chilling.viewmodel.DigitalFilterViewModel;
import tv.chili.catalog.android.models.ContentsResult;
import tv.chili.catalog.android.models.GenreModel;
import tv.chili.catalog.android.models.MerchandiseResult;
import tv.chili.services.data.configuration.Configuration;

/**
 * Supplies data for the chilling filter screen. Methods that return LiveData fill it later or
 * immediately, while the content loaders write into a LiveData supplied by the caller.
 */
public interface ChillingRepository {

    LiveData loadAllCategories();

    void loadContents(MutableLiveData<ContentsResult> contentMutableLiveData, @NonNull DigitalFilterViewModel.DigitalRequestParameters parameters);

    /**
     * The url is a complete next-page address.
     */
    void loadNextContents(MutableLiveData<ContentsResult> contentMutableLiveData,@NonNull String url);

    LiveData loadCategoriesById(String categoryId);

    LiveData<List<FilterEntity>> loadComingOptions(Boolean preSelected);

    LiveData<List<FilterEntity>> loadPurchaseOptions(boolean preSelected);

    LiveData<List<GenreModel>> loadGenreByChannel(String channel);


    LiveData<List<FilterEntity>> loadYearRanges(String preSelectedYearId);

    /**
     * Merchandise of the given categories (all when the list is empty), in the given order (the
     * server's when null). The LiveData gets the result, or null on failure.
     */
    LiveData<MerchandiseResult> getMerchandise(List<String> categoryIds, String sort);

    /**
     * The merchandise page at url, a complete next-page address.
     */
    LiveData<MerchandiseResult> getNextMerchandise(String url);

    /**
     * Call this before any method that sends a network request.
     */
    void setConfiguration(Configuration configuration);
}
