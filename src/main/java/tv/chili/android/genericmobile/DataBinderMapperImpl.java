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
import tv.chili.android.genericmobile.databinding.AddressElementViewBindingImpl;
import tv.chili.android.genericmobile.databinding.AddressSpinnerViewBindingImpl;
import tv.chili.android.genericmobile.databinding.MainAddressEditorBindingImpl;
import tv.chili.android.genericmobile.databinding.UkAddressEditorBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityPostRegistrationBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityMyChiliBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityMyChiliExpandedBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityChiliWishlistBindingImpl;
import tv.chili.android.genericmobile.databinding.ActivityHelpBindingImpl;
import tv.chili.android.genericmobile.databinding.NavHeaderBindingImpl;
import tv.chili.android.genericmobile.databinding.NavigationViewLayoutBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemMenuBrowsableBindingImpl;
import tv.chili.android.genericmobile.databinding.ItemMenuStaticBindingImpl;
import tv.chili.android.genericmobile.databinding.FragmentChiliWishlistBindingImpl;
import tv.chili.android.genericmobile.databinding.MainAddressEditorBindingW820dpImpl;
import tv.chili.android.genericmobile.databinding.UkAddressEditorBindingW820dpImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPICTURESPAGER = 1;

    private static final int LAYOUT_PICTURESPAGERITEMLAYOUT = 2;

    private static final int LAYOUT_SINGLESHOWCASEVIDEOITEM = 3;

    // account part (200-299)
    private static final int LAYOUT_ADDRESSELEMENTVIEW = 200;

    private static final int LAYOUT_ADDRESSSPINNERVIEW = 201;

    private static final int LAYOUT_MAINADDRESSEDITOR = 202;

    private static final int LAYOUT_UKADDRESSEDITOR = 203;

    private static final int LAYOUT_ACTIVITYPOSTREGISTRATION = 204;

    private static final int LAYOUT_ACTIVITYMYCHILI = 205;

    private static final int LAYOUT_ACTIVITYMYCHILIEXPANDED = 206;

    private static final int LAYOUT_ACTIVITYCHILIWISHLIST = 207;

    private static final int LAYOUT_ACTIVITYHELP = 208;

    private static final int LAYOUT_NAVHEADER = 209;

    private static final int LAYOUT_NAVIGATIONVIEWLAYOUT = 210;

    private static final int LAYOUT_ITEMMENUBROWSABLE = 211;

    private static final int LAYOUT_ITEMMENUSTATIC = 212;

    private static final int LAYOUT_FRAGMENTCHILIWISHLIST = 213;

    /**
     * Maps R.layout ids to the local constants below. SparseIntArray.get returns 0 for an unknown
     * id, so local constants start at 1 and 0 means not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_pager, LAYOUT_ACTIVITYPICTURESPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pictures_pager_item_layout, LAYOUT_PICTURESPAGERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleshowcase_video_item, LAYOUT_SINGLESHOWCASEVIDEOITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_element_view, LAYOUT_ADDRESSELEMENTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_spinner_view, LAYOUT_ADDRESSSPINNERVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_address_editor, LAYOUT_MAINADDRESSEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uk_address_editor, LAYOUT_UKADDRESSEDITOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_registration, LAYOUT_ACTIVITYPOSTREGISTRATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chili, LAYOUT_ACTIVITYMYCHILI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_chili_expanded, LAYOUT_ACTIVITYMYCHILIEXPANDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chili_wishlist, LAYOUT_ACTIVITYCHILIWISHLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help, LAYOUT_ACTIVITYHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_header, LAYOUT_NAVHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view_layout, LAYOUT_NAVIGATIONVIEWLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_browsable, LAYOUT_ITEMMENUBROWSABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_static, LAYOUT_ITEMMENUSTATIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chili_wishlist, LAYOUT_FRAGMENTCHILIWISHLIST);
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
                case  LAYOUT_ADDRESSELEMENTVIEW: {
                    if ("layout/address_element_view_0".equals(tag)) {
                        return new AddressElementViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_element_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ADDRESSSPINNERVIEW: {
                    if ("layout/address_spinner_view_0".equals(tag)) {
                        return new AddressSpinnerViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for address_spinner_view is invalid. Received: " + tag);
                }
                case  LAYOUT_MAINADDRESSEDITOR: {
                    if ("layout/main_address_editor_0".equals(tag)) {
                        return new MainAddressEditorBindingImpl(component, view);
                    }
                    if ("layout-w820dp/main_address_editor_0".equals(tag)) {
                        return new MainAddressEditorBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for main_address_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_UKADDRESSEDITOR: {
                    if ("layout/uk_address_editor_0".equals(tag)) {
                        return new UkAddressEditorBindingImpl(component, view);
                    }
                    if ("layout-w820dp/uk_address_editor_0".equals(tag)) {
                        return new UkAddressEditorBindingW820dpImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for uk_address_editor is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPOSTREGISTRATION: {
                    if ("layout/activity_post_registration_0".equals(tag)) {
                        return new ActivityPostRegistrationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_post_registration is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCHILI: {
                    if ("layout/activity_my_chili_0".equals(tag)) {
                        return new ActivityMyChiliBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_chili is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMYCHILIEXPANDED: {
                    if ("layout/activity_my_chili_expanded_0".equals(tag)) {
                        return new ActivityMyChiliExpandedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_chili_expanded is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHILIWISHLIST: {
                    if ("layout/activity_chili_wishlist_0".equals(tag)) {
                        return new ActivityChiliWishlistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_chili_wishlist is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHELP: {
                    if ("layout/activity_help_0".equals(tag)) {
                        return new ActivityHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVHEADER: {
                    if ("layout/nav_header_0".equals(tag)) {
                        return new NavHeaderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
                }
                case  LAYOUT_NAVIGATIONVIEWLAYOUT: {
                    if ("layout/navigation_view_layout_0".equals(tag)) {
                        return new NavigationViewLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for navigation_view_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUBROWSABLE: {
                    if ("layout/item_menu_browsable_0".equals(tag)) {
                        return new ItemMenuBrowsableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_browsable is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMENUSTATIC: {
                    if ("layout/item_menu_static_0".equals(tag)) {
                        return new ItemMenuStaticBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu_static is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHILIWISHLIST: {
                    if ("layout/fragment_chili_wishlist_0".equals(tag)) {
                        return new FragmentChiliWishlistBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chili_wishlist is invalid. Received: " + tag);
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
            sKeys.put(2000, "address");
            sKeys.put(2001, "addressLabels");
            sKeys.put(2002, "addressName1");
            sKeys.put(2003, "addressName2");
            sKeys.put(2004, "browsableItem");
            sKeys.put(2005, "careOf");
            sKeys.put(2006, "city");
            sKeys.put(2007, "country");
            sKeys.put(2008, "defaultAddress");
            sKeys.put(2009, "firstLine");
            sKeys.put(2010, "firstName");
            sKeys.put(2011, "foo");
            sKeys.put(2012, "handler");
            sKeys.put(2013, "idx");
            sKeys.put(2014, "lastName");
            sKeys.put(2015, "listener");
            sKeys.put(2016, "note");
            sKeys.put(2017, "notes");
            sKeys.put(2018, "phoneNumber");
            sKeys.put(2019, "phonePrefixes");
            sKeys.put(2020, "preSelectedPrefixPosition");
            sKeys.put(2021, "rentExpirationDate");
            sKeys.put(2022, "secondLine");
            sKeys.put(2023, "secondName");
            sKeys.put(2024, "state");
            sKeys.put(2025, "staticItem");
            sKeys.put(2026, "titleName");
            sKeys.put(2027, "userName");
            sKeys.put(2028, "zip");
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
            sKeys.put("layout/address_element_view_0", R.layout.address_element_view);
            sKeys.put("layout/address_spinner_view_0", R.layout.address_spinner_view);
            sKeys.put("layout/main_address_editor_0", R.layout.main_address_editor);
            sKeys.put("layout-w820dp/main_address_editor_0", R.layout.main_address_editor);
            sKeys.put("layout/uk_address_editor_0", R.layout.uk_address_editor);
            sKeys.put("layout-w820dp/uk_address_editor_0", R.layout.uk_address_editor);
            sKeys.put("layout/activity_post_registration_0", R.layout.activity_post_registration);
            sKeys.put("layout/activity_my_chili_0", R.layout.activity_my_chili);
            sKeys.put("layout/activity_my_chili_expanded_0", R.layout.activity_my_chili_expanded);
            sKeys.put("layout/activity_chili_wishlist_0", R.layout.activity_chili_wishlist);
            sKeys.put("layout/activity_help_0", R.layout.activity_help);
            sKeys.put("layout/nav_header_0", R.layout.nav_header);
            sKeys.put("layout/navigation_view_layout_0", R.layout.navigation_view_layout);
            sKeys.put("layout/item_menu_browsable_0", R.layout.item_menu_browsable);
            sKeys.put("layout/item_menu_static_0", R.layout.item_menu_static);
            sKeys.put("layout/fragment_chili_wishlist_0", R.layout.fragment_chili_wishlist);
        }

        private InnerLayoutIdLookup() {
        }
    }
}
