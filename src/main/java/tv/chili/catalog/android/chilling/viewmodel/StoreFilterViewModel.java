/*
 * Holds two-level category filter state for a store screen and turns the current selection into
 * merchandise requests. getAllCategories loads the top-level rows plus an extra "all" row, and
 * getCategoriesById loads the subcategories of one parent. Each applyFilter overload records a
 * selection, clears paging and calls requestMerchandise. requestMerchandise either builds a
 * first-page request from the checked category ids or follows the next-page link set through
 * setPagingLinks. Results from both paths land in one shared merchandise LiveData. Pre-selections
 * and store drawables are read during loading, so their setters must run before the matching load
 * calls.
 */
package tv.chili.catalog.android.chilling.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import tv.chili.catalog.android.R;
import tv.chili.catalog.android.chilling.FilterContainer;
import tv.chili.catalog.android.chilling.FilterEntity;
import tv.chili.catalog.android.chilling.repository.ChillingRepository;
import tv.chili.catalog.android.models.CategoryModel;
import tv.chili.catalog.android.models.MerchandiseResult;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;
import tv.chili.services.data.configuration.Configuration;

public class StoreFilterViewModel extends ViewModel {

    /**
     * Id of the synthetic "all" row that StoreFilter hands to its base class; loadMerchandise
     * never sends this id, so selecting that row requests merchandise with no category ids.
     */
    private static final String ALL_CATEGORIES_ROW_ID = "CATEGORY.ALL.ID";
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(StoreFilterViewModel.class);
    private final Context context;
    private final ChillingRepository chillingRepository;
    private final MediatorLiveData firstLevelLiveData = new MediatorLiveData();
    private FilterContainer allCategoriesStoreFilter;
    /**
     * Replaced by a fresh instance on each getCategoriesById call, so observers must watch the
     * instance returned by the latest call.
     */
    private MediatorLiveData secondLevelLiveData = new MediatorLiveData();
    /**
     * After the first-level load this holds a copy of the top-level rows, and after a list
     * applyFilter it holds the applied subcategory rows; loadMerchandise reads its checked
     * category entries.
     */
    private List<FilterEntity> lastAppliedList = new ArrayList<>();
    /**
     * Parent whose subcategories were last requested; it becomes selectedParentCategory only when
     * the list form of applyFilter runs.
     */
    private FilterEntity tempSelectedParentCategory;
    private FilterEntity selectedParentCategory;
    private final MutableLiveData subCatLabelLiveData = new MutableLiveData();
    private List<FilterEntity> firstLevelOriginal = new ArrayList<>();
    private List<FilterEntity> secondLevelFilters = new ArrayList<>();
    private final MediatorLiveData merchandiseLiveData = new MediatorLiveData();
    /**
     * When both paging links are empty, the next requestMerchandise starts again from the first
     * page.
     */
    private String nextPage = null;
    private String prevPage = null;
    private int totalResults = 0;
    private String preSelectedCategory;
    private List<String> preSelectedSubCategories;
    private Integer resourceStoreLogo;
    private Integer resourceStoreBackdrop;
    private String selectedSort = null;
    private LiveData<MerchandiseResult> merchandiseSource;

    public StoreFilterViewModel(Context context, ChillingRepository chillingRepository) {
        this.chillingRepository = chillingRepository;
        this.context = context;
        this.lastAppliedList = new ArrayList<>();
    }

    /**
     * Replaces the first entry whose id matches preSelectedCategory (ignoring case) with a checked
     * copy built through toBuilder; later matches stay unchanged.
     */
    private void checkPreSelectedCategory() {
        if (!TextUtils.isEmpty(preSelectedCategory)) {
            for (int i = 0; i < lastAppliedList.size(); i++) {
                FilterEntity filterEntity = lastAppliedList.get(i);
                if (preSelectedCategory.equalsIgnoreCase(filterEntity.id())) {
                    lastAppliedList.set(i, filterEntity.toBuilder().checked(true).build());
                    break;
                }
            }
        }
    }

    /**
     * Acts only when filterEntity is the pre-selected parent. Matching subcategories are checked
     * in place in the caller's list, using a case-sensitive contains unlike the parent match, and
     * the whole list is applied. For example, pre-selected ids [a, c] over subcategories [a, b, c]
     * check a and c, so the next first-page request sends [a, c]. With no pre-selected subcategory
     * ids, only the parent is applied.
     */
    private void checkPreSelectedSubCategories(FilterEntity filterEntity, List<FilterEntity> filterEntities) {
        if (preSelectedCategory != null && preSelectedCategory.equalsIgnoreCase(filterEntity.id())) {
            if (preSelectedSubCategories != null && !preSelectedSubCategories.isEmpty()) {
                for (int i = 0; i < filterEntities.size(); i++) {
                    FilterEntity subCategory = filterEntities.get(i);
                    if (preSelectedSubCategories.contains(subCategory.id())) {
                        filterEntities.set(i, subCategory.toBuilder().checked(true).build());
                    }
                }
                applyFilter(filterEntities);
            } else {
                applyFilter(filterEntity);
            }
        }
    }

    /**
     * Creates the StoreFilter lazily on first use. Once the first list has arrived and
     * firstLevelOriginal is filled, later calls return the same LiveData without attaching the
     * source again.
     */
    public LiveData getAllCategories() {
        if (allCategoriesStoreFilter == null) {
            allCategoriesStoreFilter = new StoreFilter(chillingRepository);
        }
        log.debug("Load all categories");
        if (firstLevelOriginal.isEmpty()) {
            firstLevelLiveData.addSource(allCategoriesStoreFilter.getFilterEntities(), new Observer<List<FilterEntity>>() {

                @Override
                public void onChanged(List<FilterEntity> filterEntities) {
                    firstLevelOriginal = filterEntities;
                    // Works on a copy, so marking the pre-selected row through set() leaves
                    // firstLevelOriginal and the emitted list unchanged.
                    lastAppliedList = new ArrayList<>(filterEntities);
                    checkPreSelectedCategory();
                    firstLevelLiveData.setValue(filterEntities);
                    // With a pre-selected category, merchandise loading waits for the subcategory
                    // path, where checkPreSelectedSubCategories calls applyFilter.
                    if (TextUtils.isEmpty(preSelectedCategory)) {
                        requestMerchandise();
                    }
                }
            });
        }
        return firstLevelLiveData;
    }

    /**
     * If this parent is the one already applied and lastAppliedList still holds rows, a copy of
     * the applied rows is emitted with no reload. Otherwise subcategories are loaded from the
     * repository. An empty or null result skips the label and pre-selection steps but is still
     * stored and emitted.
     */
    public LiveData getCategoriesById(FilterEntity filterEntity) {
        tempSelectedParentCategory = filterEntity;
        FilterContainer<CategoryModel> storeFilterById = new StoreByIdFilter(chillingRepository, filterEntity.id());
        secondLevelLiveData = new MediatorLiveData();
        if (selectedParentCategory != null && selectedParentCategory.id().equals(filterEntity.id())
                && !lastAppliedList.isEmpty()) {
            subCatLabelLiveData.setValue(selectedParentCategory.label());
            secondLevelLiveData.setValue(new ArrayList<>(lastAppliedList));
        } else {
            secondLevelLiveData.addSource(storeFilterById.getFilterEntities(), new Observer<List<FilterEntity>>() {

                @Override
                public void onChanged(List<FilterEntity> filterEntities) {
                    if (filterEntities != null && !filterEntities.isEmpty()) {
                        checkPreSelectedSubCategories(filterEntity, filterEntities);
                        subCatLabelLiveData.setValue(filterEntity.label());
                    }
                    secondLevelFilters = filterEntities;
                    secondLevelLiveData.setValue(filterEntities);
                }
            });
        }
        return secondLevelLiveData;
    }

    public LiveData getMerchandise() {
        return merchandiseLiveData;
    }

    /**
     * Shifts curIndex down by one and scales totalItems by that amount over 100, truncating the
     * result. For example, curIndex 51 with 200 items gives 50 / 100 * 200 = 100; a curIndex of 1
     * or less gives 0.
     */
    public int getPagingPosition(int curIndex, int totalItems) {
        curIndex = curIndex - 1;
        if (curIndex > 0)
            return (int) ((curIndex / 100f) * totalItems);
        else
            return 0;
    }

    public LiveData getSubCategories() {
        return secondLevelLiveData;
    }

    public LiveData getSubCategoriesHeader() {
        return subCatLabelLiveData;
    }

    public int getTotalResults() {
        return totalResults;
    }

    public boolean hasSubCategoriesSaved() {
        return secondLevelLiveData.getValue() != null && ((List) secondLevelLiveData.getValue()).size() > 0;
    }

    /**
     * Builds the id list on the io scheduler and hands it to requestMerchandiseViaAPi on the main
     * thread. Checked entries tagged FILTER_GROUP_CATEGORY come first. If there are none, the
     * selected parent's id is used unless it is the "all" row, and otherwise the list stays empty.
     */
    public void loadMerchandise() {
        Single.create(new SingleOnSubscribe<List<String>>() {
            @Override
            public void subscribe(SingleEmitter<List<String>> emitter) throws Exception {
                List<String> ids = new ArrayList<>();
                for (FilterEntity filterEntity : lastAppliedList) {
                    if (filterEntity.checked() && filterEntity.filterGroupTag().equals("FILTER_GROUP_CATEGORY")) {
                        ids.add(filterEntity.id());
                    }
                }
                if (ids.isEmpty() && selectedParentCategory != null) {
                    if (!selectedParentCategory.id().equals(ALL_CATEGORIES_ROW_ID))
                        ids.add(selectedParentCategory.id());
                }
                emitter.onSuccess(ids);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(List<String> ids) {
                        requestMerchandiseViaAPi(ids);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Returns whether a request was issued. With both links empty it loads the first page, and
     * with a next link present it follows that link. A prev link with no next link means the last
     * page was reached, so nothing is requested and false is returned.
     */
    public boolean requestMerchandise() {
        if (TextUtils.isEmpty(prevPage) && TextUtils.isEmpty(nextPage)) {
            loadMerchandise();
            return true;
        } else if (!TextUtils.isEmpty(nextPage)) {
            requestNextMerchandise();
            return true;
        }
        return false;
    }

    public void requestMerchandiseViaAPi(List<String> merchandiseIds) {
        // Each call detaches the source of the previous call before attaching the new one, so only
        // the latest request replaces the value.
        if (merchandiseSource != null) {
            merchandiseLiveData.removeSource(merchandiseSource);
        }
        // The current selectedSort is sent with every first-page request, so setSelectedSort must
        // be called before requestMerchandise for the sort to apply.
        merchandiseSource = chillingRepository.getMerchandise(merchandiseIds, selectedSort);
        merchandiseLiveData.addSource(merchandiseSource, new Observer<MerchandiseResult>() {

            @Override
            public void onChanged(MerchandiseResult merchandiseResult) {
                merchandiseLiveData.setValue(merchandiseResult);
            }
        });
    }

    public void requestNextMerchandise() {
        // Forwards the next-page result into the same merchandise LiveData; this source is not
        // stored in merchandiseSource.
        merchandiseLiveData.addSource(chillingRepository.getNextMerchandise(nextPage), new Observer<MerchandiseResult>() {

            @Override
            public void onChanged(MerchandiseResult merchandiseResult) {
                merchandiseLiveData.setValue(merchandiseResult);
            }
        });
    }

    /**
     * Clears paging, the applied selection and the subcategory header and list, then restores the
     * original top-level rows. Because both links are now null, requestMerchandise reloads the
     * first page with no category ids.
     */
    public void resetFilter() {
        log.debug("Revert filter");
        prevPage = null;
        nextPage = null;
        selectedParentCategory = null;
        lastAppliedList.clear();
        subCatLabelLiveData.setValue(null);
        secondLevelLiveData.setValue(null);
        if (!firstLevelOriginal.isEmpty()) {
            firstLevelLiveData.setValue(firstLevelOriginal);
        }
        requestMerchandise();
    }

    public void setConfiguration(Configuration configuration) {
        this.chillingRepository.setConfiguration(configuration);
    }

    /**
     * The caller feeds in the links from each result; they decide which branch requestMerchandise
     * takes.
     */
    public void setPagingLinks(String prev, String next) {
        prevPage = prev;
        nextPage = next;
    }

    /**
     * Read when categories arrive, so it must be set before getAllCategories and getCategoriesById
     * load data.
     */
    public void setPreSelectedSubCategories(String preSelectedCategory, List<String> preSelectedSubCategories) {
        this.preSelectedCategory = preSelectedCategory;
        this.preSelectedSubCategories = preSelectedSubCategories;
    }

    public void setSelectedSort(String sort) {
        selectedSort = sort;
    }

    /**
     * StoreFilter reads these in its constructor, so they must be set before the first
     * getAllCategories call; later changes do not reach the already built "all" row.
     */
    public void setStoreResource(Integer resourceStoreLogo, Integer resourceStoreBackdrop) {
        this.resourceStoreBackdrop = resourceStoreBackdrop;
        this.resourceStoreLogo = resourceStoreLogo;
    }

    public void setTotalResults(int results) {
        this.totalResults = results;
    }

    public void applyFilter(@NonNull FilterEntity parentFilter) {
        log.debug("Apply filter for only parent category");
        selectedParentCategory = parentFilter;
        prevPage = null;
        nextPage = null;
        // Emptying the applied list makes loadMerchandise fall back to the parent id, or to no id
        // for the "all" row.
        lastAppliedList.clear();
        requestMerchandise();
    }

    public void applyFilter(@NonNull List<FilterEntity> filterEntities) {
        log.debug("Apply filter");
        selectedParentCategory = tempSelectedParentCategory;
        prevPage = null;
        nextPage = null;
        lastAppliedList.clear();
        lastAppliedList.addAll(filterEntities);
        // Emits the lastAppliedList object itself, so a later clear() in applyFilter or
        // resetFilter also empties the list that observers hold.
        secondLevelLiveData.setValue(lastAppliedList);
        requestMerchandise();
    }

    /**
     * Maps subcategory models to checkbox rows tagged FILTER_GROUP_CATEGORY, so loadMerchandise
     * can pick them up, and loads them for one category id.
     */
    private static class StoreByIdFilter extends FilterContainer<CategoryModel> {

        private final String categoryId;
        private final ChillingRepository chillingRepository;

        @Override
        protected FilterEntity parseToFilterEntity(CategoryModel categoryModel) {
            return FilterEntity.builder().rowType("FILTER_ROW_CHECKBOX")
                    .id(categoryModel.id())
                    .childCount(categoryModel.getChildCount())
                    .label(categoryModel.title()).logoUrl(categoryModel.logoTitleUrl())
                    .backdropUrl(categoryModel.backdropUrl())
                    .filterGroupTag("FILTER_GROUP_CATEGORY").build();
        }

        public StoreByIdFilter(ChillingRepository chillingRepository, String categoryId) {
            super(null);
            this.categoryId = categoryId;
            this.chillingRepository = chillingRepository;
        }

        @Override
        protected LiveData onLoadDataFromSource() {
            return chillingRepository.loadCategoriesById(categoryId);
        }
    }

    /**
     * Non-static because its constructor reads the outer context and store drawable fields to
     * build the extra "all" row passed to the base class. Top-level categories map to empty-type
     * rows tagged FILTER_GROUP_CATEGORY.
     */
    private class StoreFilter extends FilterContainer<CategoryModel> {
        private final ChillingRepository chillingRepository;

        @Override
        protected FilterEntity parseToFilterEntity(CategoryModel categoryModel) {
            return FilterEntity.builder().rowType("FILTER_EMPTY_ROW")
                    .id(categoryModel.id()).label(categoryModel.title())
                    .childCount(categoryModel.getChildCount())
                    .logoUrl(categoryModel.logoTitleUrl())
                    .backdropUrl(categoryModel.backdropUrl())
                    .filterGroupTag("FILTER_GROUP_CATEGORY").build();
        }

        StoreFilter(ChillingRepository chillingRepository) {
            super(null, FilterEntity.builder().label(context.getString(R.string.chilling_filter_all_label)).id(ALL_CATEGORIES_ROW_ID)
                    .rowType("FILTER_EMPTY_ROW").filterGroupTag("FILTER_GROUP_CATEGORY")
                    .logoDrawable(resourceStoreLogo)
                    .backdropDrawable(resourceStoreBackdrop).build());
            this.chillingRepository = chillingRepository;
        }

        @Override
        protected LiveData onLoadDataFromSource() {
            return chillingRepository.loadAllCategories();
        }

    }

}
