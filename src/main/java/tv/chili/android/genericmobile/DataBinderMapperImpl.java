package tv.chili.android.genericmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.chili.android.genericmobile.databinding.ActivityPicturesPagerBindingImpl;
import tv.chili.android.genericmobile.databinding.PicturesPagerItemLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.SingleshowcaseVideoItemBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentMerchandiseFilterBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentMerchandiseFranchiseListBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderMerchandiseFranchiseListItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderOrderbyFilterItemBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderGenresFilterBindingImpl;
import tv.chili.android.genericmobile.databinding.ViewholderShowcaseGenreFilterItemBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentChillestBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPICTURESPAGER = 1;

    private static final int LAYOUT_PICTURESPAGERITEMLAYOUT = 2;

    private static final int LAYOUT_SINGLESHOWCASEVIDEOITEM = 3;

    private static final int LAYOUT_FRAGMENTMERCHANDISEFILTER = 300;

    private static final int LAYOUT_FRAGMENTMERCHANDISEFRANCHISELIST = 301;

    private static final int LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISELISTITEM = 302;

    private static final int LAYOUT_VIEWHOLDERORDERBYFILTER = 303;

    private static final int LAYOUT_VIEWHOLDERORDERBYFILTERITEM = 304;

    private static final int LAYOUT_VIEWHOLDERGENRESFILTER = 305;

    private static final int LAYOUT_VIEWHOLDERSHOWCASEGENREFILTERITEM = 306;

    private static final int LAYOUT_FRAGMENTCHILLEST = 307;

    /**
     * Maps R.layout ids to the local constants below. SparseIntArray.get returns 0 for an unknown
     * id, so local constants start at 1 and 0 means not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_pager, LAYOUT_ACTIVITYPICTURESPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pictures_pager_item_layout, LAYOUT_PICTURESPAGERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleshowcase_video_item, LAYOUT_SINGLESHOWCASEVIDEOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_filter, LAYOUT_FRAGMENTMERCHANDISEFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchandise_franchise_list, LAYOUT_FRAGMENTMERCHANDISEFRANCHISELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_merchandise_franchise_list_item, LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISELISTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_orderby_filter, LAYOUT_VIEWHOLDERORDERBYFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_orderby_filter_item, LAYOUT_VIEWHOLDERORDERBYFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_genres_filter, LAYOUT_VIEWHOLDERGENRESFILTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.viewholder_showcase_genre_filter_item, LAYOUT_VIEWHOLDERSHOWCASEGENREFILTERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chillest, LAYOUT_FRAGMENTCHILLEST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts not in the lookup return null.
        if(localizedLayoutId > 0) {
            // The root view must carry the tag from its layout, such as
            // "layout/activity_pictures_pager_0". A missing or different tag throws rather than
            // building the wrong binding class.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYPICTURESPAGER: {
                    if ("layout/activity_pictures_pager_0".equals(tag)) {
                        return new ActivityPicturesPagerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_pictures_pager is invalid. Received: " + tag);
                }
                case  LAYOUT_PICTURESPAGERITEMLAYOUT: {
                    if ("layout/pictures_pager_item_layout_0".equals(tag)) {
                        return new PicturesPagerItemLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for pictures_pager_item_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_SINGLESHOWCASEVIDEOITEM: {
                    if ("layout/singleshowcase_video_item_0".equals(tag)) {
                        return new SingleshowcaseVideoItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for singleshowcase_video_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANDISEFILTER: {
                    if ("layout/fragment_merchandise_filter_0".equals(tag)) {
                        return new FragmentMerchandiseFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMERCHANDISEFRANCHISELIST: {
                    if ("layout/fragment_merchandise_franchise_list_0".equals(tag)) {
                        return new FragmentMerchandiseFranchiseListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_merchandise_franchise_list is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERMERCHANDISEFRANCHISELISTITEM: {
                    if ("layout/viewholder_merchandise_franchise_list_item_0".equals(tag)) {
                        return new ViewholderMerchandiseFranchiseListItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_merchandise_franchise_list_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERORDERBYFILTER: {
                    if ("layout/viewholder_orderby_filter_0".equals(tag)) {
                        return new ViewholderOrderbyFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_orderby_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERORDERBYFILTERITEM: {
                    if ("layout/viewholder_orderby_filter_item_0".equals(tag)) {
                        return new ViewholderOrderbyFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_orderby_filter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERGENRESFILTER: {
                    if ("layout/viewholder_genres_filter_0".equals(tag)) {
                        return new ViewholderGenresFilterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_genres_filter is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWHOLDERSHOWCASEGENREFILTERITEM: {
                    if ("layout/viewholder_showcase_genre_filter_item_0".equals(tag)) {
                        return new ViewholderShowcaseGenreFilterItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for viewholder_showcase_genre_filter_item is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILLEST: {
                    if ("layout/fragment_chillest_0".equals(tag)) {
                        return new FragmentChillestBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chillest is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // This switch has no cases, so a known layout with a tagged first view still returns
            // null.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Null for an id that has no entry in InnerBrLookup.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // One mapper per dependent module; the capacity of 6 equals the number added.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.velnero.features.personal_area.DataBinderMapperImpl());
        result.add(new tv.chili.catalog.android.DataBinderMapperImpl());
        result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
        result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
        result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
        return result;
    }

    /**
     * Names for BR ids; keys and names must stay in step with the constants in BR.
     */
    public static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(16);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "brand");
            sKeys.put(2, "coverUrl");
            sKeys.put(3, "delivery");
            sKeys.put(4, "description");
            sKeys.put(5, "displayMode");
            sKeys.put(6, "fullName");
            sKeys.put(7, "image");
            sKeys.put(8, "name");
            sKeys.put(9, "number");
            sKeys.put(10, "price");
            sKeys.put(11, "recommendedAge");
            sKeys.put(12, "target");
            sKeys.put(13, "title");
            sKeys.put(14, "type");
            sKeys.put(15, "urlSlug");
            sKeys.put(3000, "foo");
        }

        private InnerBrLookup() {
        }
    }

    /**
     * Each tag here must equal the one getDataBinder checks for the same layout, or getLayoutId
     * and getDataBinder disagree.
     */
    public static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_pictures_pager_0", R.layout.activity_pictures_pager);
            sKeys.put("layout/pictures_pager_item_layout_0", R.layout.pictures_pager_item_layout);
            sKeys.put("layout/singleshowcase_video_item_0", R.layout.singleshowcase_video_item);
            sKeys.put("layout/fragment_merchandise_filter_0", R.layout.fragment_merchandise_filter);
            sKeys.put("layout/fragment_merchandise_franchise_list_0", R.layout.fragment_merchandise_franchise_list);
            sKeys.put("layout/viewholder_merchandise_franchise_list_item_0", R.layout.viewholder_merchandise_franchise_list_item);
            sKeys.put("layout/viewholder_orderby_filter_0", R.layout.viewholder_orderby_filter);
            sKeys.put("layout/viewholder_orderby_filter_item_0", R.layout.viewholder_orderby_filter_item);
            sKeys.put("layout/viewholder_genres_filter_0", R.layout.viewholder_genres_filter);
            sKeys.put("layout/viewholder_showcase_genre_filter_item_0", R.layout.viewholder_showcase_genre_filter_item);
            sKeys.put("layout/fragment_chillest_0", R.layout.fragment_chillest);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
