/*
 * Serves the filter screen's data: categories and genres fetched over Volley, content and
 * merchandise pages, and fixed lists of purchase, coming-soon and year-range filter rows built
 * locally. Each network method builds a request, adds it to the shared queue and hands back a
 * LiveData that the response listener fills later, while the local filter lists are set before the
 * method returns. Every request reads the configuration field when it is built, so
 * setConfiguration must be called before any load; the category and genre request constructors
 * dereference it and throw if it is still null.
 */
package tv.chili.catalog.android.chilling.repository;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.volley.RequestQueue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import tv.chili.catalog.android.R;
import tv.chili.catalog.android.chilling.FilterEntity;
import tv.chili.catalog.android.chilling.YearParser;
import tv.chili.catalog.android.chilling.api.GetCategoriesRequest;
import tv.chili.catalog.android.chilling.api.GetGenresListRequest;
import tv.chili.catalog.android.chilling.viewmodel.DigitalFilterViewModel;
import tv.chili.catalog.android.models.CategoryModel;
import tv.chili.catalog.android.models.ContentsResult;
import tv.chili.catalog.android.models.GenreModel;
import tv.chili.catalog.android.models.MerchandiseResult;
import tv.chili.catalog.android.services.volley.api.GetContentsRequest;
import tv.chili.catalog.android.services.volley.api.GetMerchandiseApiRequest;
import tv.chili.common.android.libs.listeners.VolleyResponseListener;
import tv.chili.common.android.libs.models.ApiError;
import tv.chili.common.android.libs.volley.AbstractRequest;
import tv.chili.common.android.libs.volley.ApiErrorListener;
import tv.chili.services.data.configuration.Configuration;

public class ChillingDatasource implements ChillingRepository {

    /**
     * Used both for string resources in the filter rows and as the context every request obtains
     * through its EnvironmentProvider.
     */
    Context context;

    @NonNull
    RequestQueue requestQueue;

    /**
     * Null until setConfiguration runs; read at request construction, so a later change affects
     * only requests built afterwards.
     */
    private Configuration configuration;

    public ChillingDatasource(Context context, @NonNull RequestQueue requestQueue) {
        this.context = context;
        this.requestQueue = requestQueue;
    }

    // get status by preSelectedId and current tag id and decide to be pre-checked
    private boolean getPreCheckedStatus(String preSelectedId, String currentId){
        // Matches case-insensitively, so "ABC" selects the row with id "abc"; a null or empty
        // preSelectedId never matches, and currentId must be non-null since it is dereferenced.
        if (!TextUtils.isEmpty(preSelectedId) && currentId.equalsIgnoreCase(preSelectedId)){
            // pre-checked
            return true;
        }else{
            // not checked
            return false;
        }
    }

    @Override
    public LiveData loadAllCategories() {
        // A new LiveData is made per call, so each caller observes only its own request's result.
        final MutableLiveData<List<CategoryModel>> categoriesLiveData = new MutableLiveData<>();
        final GetCategoriesRequest getMoviesRequest = new GetCategoriesRequest(new VolleyResponseListener<List<CategoryModel>>() {
            @Override
            public void onResponse(List<CategoryModel> response, boolean cached) {

                // alphabetical order by title
                if (response.size() > 0) {
                    // Sorts the response list in place with String.compareTo, so ordering is
                    // case-sensitive and uppercase titles come before lowercase ones, e.g. "Zoo"
                    // before "apple".
                    Collections.sort(response, new Comparator<CategoryModel>() {
                        @Override
                        public int compare(CategoryModel o1, CategoryModel o2) {
                            return o1.title().compareTo(o2.title());
                        }
                    });
                }
                // setValue must run on the main thread, so the queue is expected to deliver
                // responses there.
                categoriesLiveData.setValue(response);
            }
        }, new ApiErrorListener() {
            // Both error callbacks leave the LiveData untouched, so on failure observers receive
            // no value at all rather than null.
            @Override
            public void onAuthorizationErrorResponse(ApiError error) {
            }

            @Override
            public void onErrorResponse(ApiError error) {
            }
        }, new AbstractRequest.EnvironmentProvider() {
            @Override
            public Context obtainContext() {
                return context;
            }
        }, configuration);

        requestQueue.add(getMoviesRequest);
        return categoriesLiveData;
    }

    @Override
    public LiveData loadCategoriesById(final String categoryId) {
        // A null categoryId builds the same top-level URL as loadAllCategories; otherwise the
        // children of that category are fetched and sorted the same way.
        final MutableLiveData<List<CategoryModel>> categoriesLiveData = new MutableLiveData<>();
        final GetCategoriesRequest request = new GetCategoriesRequest(categoryId, new VolleyResponseListener<List<CategoryModel>>() {
            @Override
            public void onResponse(List<CategoryModel> response, boolean cached) {

                // alphabetical order by title
                if (response.size() > 0) {
                    Collections.sort(response, (o1, o2) -> o1.title().compareTo(o2.title()));
                }
                categoriesLiveData.setValue(response);
            }
        }, new ApiErrorListener() {
            @Override
            public void onAuthorizationErrorResponse(ApiError error) {
            }

            @Override
            public void onErrorResponse(ApiError error) {
            }
        }, () -> context, configuration);

        requestQueue.add(request);
        return categoriesLiveData;
    }

    @Override
    public LiveData loadComingOptions(Boolean preSelected) {

        // The list is built synchronously and set before returning, so an observer gets it as soon
        // as it subscribes, with the single pre-order checkbox unchecked.
        final MutableLiveData<List<FilterEntity>> filtersLiveData = new MutableLiveData<>();

        final List<FilterEntity> list = new ArrayList<>();

        list.add(FilterEntity.builder()
                .id("preorder")
                .label(context.getString(R.string.chilling_filter_preorder_label))
                .rowType("FILTER_ROW_CHECKBOX")
                .filterGroupTag("FILTER_GROUP_COMING")
                .checked(Boolean.FALSE)
                .build());

        filtersLiveData.setValue(list);
        return filtersLiveData;

    }


    // load contents
    @Override
    public void loadContents(final MutableLiveData<ContentsResult> contentMutableLiveData,final @NotNull DigitalFilterViewModel.DigitalRequestParameters parameters) {
        // Results go into the caller's LiveData instead of a new one, so successive pages and
        // reloads reach the same observers.
        final GetContentsRequest request = new GetContentsRequest(context, parameters,
                (response, cached) -> contentMutableLiveData.setValue(response), new ApiErrorListener() {
            @Override
            public void onAuthorizationErrorResponse(ApiError error) {
                // Both failure kinds post null, so observers must treat a null ContentsResult as a
                // failed load.
                contentMutableLiveData.setValue(null);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                contentMutableLiveData.setValue(null);
            }
        }, () -> context, configuration);

        requestQueue.add(request);
    }

    // load genres according to the channel parameter
    @Override
    public LiveData loadGenreByChannel(final String channel) {
        // The request itself adds the channel filter only when channel is non-null; the listener
        // then sorts genres by title like the category loads.
        final MutableLiveData<List<GenreModel>> genresLiveData = new MutableLiveData<>();
        final GetGenresListRequest request = new GetGenresListRequest(channel,(response, cached) -> {
            // alphabetical order by title
            if (response.size() > 0) {
                Collections.sort(response, (o1, o2) -> o1.title().compareTo(o2.title()));
            }
            genresLiveData.setValue(response);
        }, new ApiErrorListener() {
            @Override
            public void onAuthorizationErrorResponse(ApiError error) {
            }

            @Override
            public void onErrorResponse(ApiError error) {
            }
        }, new AbstractRequest.EnvironmentProvider() {
            @Override
            public Context obtainContext() {
                return context;
            }
        }, configuration);

        requestQueue.add(request);
        return genresLiveData;
    }

    @Override
    public void loadNextContents(final MutableLiveData<ContentsResult> contentMutableLiveData,@NonNull String url) {
        // Built from a ready URL instead of filter parameters, and feeds the same caller-owned
        // LiveData with the same null-on-failure rule as loadContents.
        final GetContentsRequest request = new GetContentsRequest(url,
                (response,cached) -> contentMutableLiveData.setValue(response),
                new ApiErrorListener() {
            @Override
            public void onAuthorizationErrorResponse(ApiError error) {
                contentMutableLiveData.setValue(null);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                contentMutableLiveData.setValue(null);
            }
        },
                () -> context,
                configuration);

        requestQueue.add(request);
    }

    @Override
    public LiveData loadPurchaseOptions(boolean preSelected) {

        // All three purchase types start checked, so the default selection covers buy, rent and
        // free-with-ads together.
        final MutableLiveData<List<FilterEntity>> filtersLiveData = new MutableLiveData<>();

        final List<FilterEntity> list = new ArrayList<>();

        list.add(FilterEntity.builder()
                .id("EST")
                .label(context.getString(R.string.chilling_filter_buy_label))
                .rowType("FILTER_ROW_CHECKBOX")
                .filterGroupTag("FILTER_GROUP_PURCHASEOPT")
                .checked(true)
                .build());

        list.add(FilterEntity.builder()
                .id("VOD48h")
                .label(context.getString(R.string.chilling_filter_rent_label))
                .rowType("FILTER_ROW_CHECKBOX")
                .filterGroupTag("FILTER_GROUP_PURCHASEOPT")
                .checked(true)
                .build());

        list.add(FilterEntity.builder()
                .id("AVOD")
                .label(context.getString(R.string.free_with_ads_label))
                .rowType("FILTER_ROW_CHECKBOX")
                .filterGroupTag("FILTER_GROUP_PURCHASEOPT")
                .checked(true)
                .build());

        filtersLiveData.setValue(list);
        return filtersLiveData;
    }

    @Override
    public LiveData loadYearRanges(String preSelectedId) {
        // Six radio rows in the year group; each row is checked only when preSelectedId matches
        // its id, so normally one or none is checked.
        final MutableLiveData<List<FilterEntity>> filtersLiveData = new MutableLiveData<>();

        final List<FilterEntity> list = new ArrayList<>();

        list.add(FilterEntity.builder()
                .id(YearParser.ALL.getId())
                .label(context.getString(R.string.chilling_filter_allyear_label))
                .rowType("FILTER_ROW_RADIO")
                .filterGroupTag("FILTER_GROUP_YEAR")
                .checked(getPreCheckedStatus(preSelectedId,YearParser.ALL.getId()))
                .build());

        list.add(FilterEntity.builder()
                .id(YearParser.RECENTS.getId())
                .label(context.getString(R.string.chilling_filter_recentyear_label))
                .rowType("FILTER_ROW_RADIO")
                .filterGroupTag("FILTER_GROUP_YEAR")
                .checked(getPreCheckedStatus(preSelectedId,YearParser.RECENTS.getId()))
                .build());

        list.add(FilterEntity.builder()
                .id(YearParser.YEARS_2000.getId())
                .label(context.getString(R.string.chilling_filter_2000year_label))
                .rowType("FILTER_ROW_RADIO")
                .filterGroupTag("FILTER_GROUP_YEAR")
                .checked(getPreCheckedStatus(preSelectedId,YearParser.YEARS_2000.getId()))
                .build());

        list.add(FilterEntity.builder()
                .id(YearParser.YEARS_80_90.getId())
                .label(context.getString(R.string.chilling_filter_90year_label))
                .rowType("FILTER_ROW_RADIO")
                .filterGroupTag("FILTER_GROUP_YEAR")
                .checked(getPreCheckedStatus(preSelectedId,YearParser.YEARS_80_90.getId()))
                .build());

        list.add(FilterEntity.builder()
                .id(YearParser.YEARS_60_70.getId())
                .label(context.getString(R.string.chilling_filter_80year_label))
                .rowType("FILTER_ROW_RADIO")
                .filterGroupTag("FILTER_GROUP_YEAR")
                .checked(getPreCheckedStatus(preSelectedId,YearParser.YEARS_60_70.getId()))
                .build());

        list.add(FilterEntity.builder()
                .id(YearParser.YEARS_BEFORE_60.getId())
                .label(context.getString(R.string.chilling_filter_60year_label))
                .rowType("FILTER_ROW_RADIO")
                .filterGroupTag("FILTER_GROUP_YEAR")
                .checked(getPreCheckedStatus(preSelectedId,YearParser.YEARS_BEFORE_60.getId()))
                .build());

        // if non item checked, default checked set to first
        boolean allUnChecked = true;
        // Stops at the first checked row; if none was found the flag stays true.
        for (FilterEntity item: list){
            if (item.checked()){
                allUnChecked = false;
                break;
            }
        }

        // Example: preSelectedId null or not among the ids leaves all six false, so the first row,
        // the all-years entry, is rebuilt through toBuilder with checked true and put back at
        // index 0, keeping exactly one radio selected.
        if (allUnChecked){
            FilterEntity firstItem = list.get(0);
            firstItem = firstItem.toBuilder().checked(true).build();
            list.set(0, firstItem);
        }

        filtersLiveData.setValue(list);
        return filtersLiveData;
    }

    @Override
    public LiveData<MerchandiseResult> getMerchandise(List<String> categoryIds, String sort) {
        // Each call gets its own LiveData, filled by the response or set to null by the shared
        // error listener.
        final MutableLiveData<MerchandiseResult> merchandiseLiveData = new MutableLiveData<>();
        // An empty limit is left out of the request, so the server's page size applies.
        requestQueue.add(new GetMerchandiseApiRequest(categoryIds, "", sort,
                (response, cached) -> merchandiseLiveData.setValue(response),
                merchandiseErrorListener(merchandiseLiveData), () -> context, configuration));
        return merchandiseLiveData;
    }

    @Override
    public LiveData<MerchandiseResult> getNextMerchandise(String url) {
        // url must be a complete next-page address; it is passed through as given instead of being
        // composed from categories and sort.
        final MutableLiveData<MerchandiseResult> merchandiseLiveData = new MutableLiveData<>();
        requestQueue.add(new GetMerchandiseApiRequest(url,
                (response, cached) -> merchandiseLiveData.setValue(response),
                merchandiseErrorListener(merchandiseLiveData), () -> context, configuration));
        return merchandiseLiveData;
    }

    // A failed load posts null, as the content loads do.
    private ApiErrorListener merchandiseErrorListener(final MutableLiveData<MerchandiseResult> merchandiseLiveData) {
        // One listener instance is bound to one LiveData, so it is created per request rather than
        // shared.
        return new ApiErrorListener() {
            @Override
            public void onAuthorizationErrorResponse(ApiError error) {
                merchandiseLiveData.setValue(null);
            }

            @Override
            public void onErrorResponse(ApiError error) {
                merchandiseLiveData.setValue(null);
            }
        };
    }

    @Override
    public void setConfiguration(Configuration configuration) {
        // Stored only; requests already in the queue keep the configuration they were built with.
        this.configuration = configuration;
    }

}
