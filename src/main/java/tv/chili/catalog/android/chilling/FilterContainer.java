/*
 * Turns a LiveData list of source items into a LiveData list of filter rows. Subclasses supply the
 * source stream and the conversion of one item. On every emission, the mapping rebuilds the whole
 * list: an optional header row, then the fixed top entities given at construction, then each
 * converted item in source order.
 */
package tv.chili.catalog.android.chilling;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class FilterContainer<T> {

    private final String header;
    /**
     * Holds the varargs array as passed. Calling with no extra arguments gives an empty array,
     * while passing an explicit null leaves the field null.
     */
    private FilterEntity[] filterEntitiesOnTop;

    public FilterContainer(String header, FilterEntity... filterEntities) {
        this.header = header;
        this.filterEntitiesOnTop = filterEntities;
    }

    /**
     * Each call creates a new mapped LiveData around a new onLoadDataFromSource() result. Because
     * of that, observers should reuse the returned object rather than call this method again.
     */
    public LiveData<List<FilterEntity>> getFilterEntities() {
        return Transformations.map(
                onLoadDataFromSource(),
                list -> {
                    List<FilterEntity> filterEntities = new ArrayList<>();
                    // TextUtils.isEmpty is true for both null and the empty string, so either one
                    // leaves out the header row.
                    if (!TextUtils.isEmpty(header)) {
                        filterEntities.add(FilterEntity.builder()
                                .label(header)
                                .rowType("FILTER_ROW_HEADER")
                                .filterGroupTag("FILTER_GROUP_NONE")
                                .build());
                    }

                    if (filterEntitiesOnTop != null) {
                        filterEntities.addAll(Arrays.asList(filterEntitiesOnTop));
                    }
                    // Assumes the emitted list is non-null; each item becomes exactly one row,
                    // converted by the subclass.
                    for (T t : list) {
                        filterEntities.add(parseToFilterEntity(t));
                    }
                    return filterEntities;
                }
        );
    }


    protected abstract LiveData<List<T>> onLoadDataFromSource();

    protected abstract FilterEntity parseToFilterEntity(T t);

}
