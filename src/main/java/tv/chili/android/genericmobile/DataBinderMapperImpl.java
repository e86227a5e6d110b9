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

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final int LAYOUT_ACTIVITYPICTURESPAGER = 1;

    private static final int LAYOUT_PICTURESPAGERITEMLAYOUT = 2;

    private static final int LAYOUT_SINGLESHOWCASEVIDEOITEM = 3;

    /**
     * Maps R.layout ids to the local constants below. SparseIntArray.get returns 0 for an unknown
     * id, so local constants start at 1 and 0 means not handled here.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pictures_pager, LAYOUT_ACTIVITYPICTURESPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pictures_pager_item_layout, LAYOUT_PICTURESPAGERITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.singleshowcase_video_item, LAYOUT_SINGLESHOWCASEVIDEOITEM);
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
            sKeys.put(1000, "addAddressTextLabel");
            sKeys.put(1001, "addPaymentMethod");
            sKeys.put(1002, "addPromocodeTextLabel");
            sKeys.put(1003, "addedMethodPhoneNumber");
            sKeys.put(1004, "address");
            sKeys.put(1005, "balance");
            sKeys.put(1006, "cartItem");
            sKeys.put(1007, "checked");
            sKeys.put(1008, "city");
            sKeys.put(1009, "creditcard");
            sKeys.put(1010, "defaultMethodVisible");
            sKeys.put(1011, "defaultSelected");
            sKeys.put(1012, "discountPrice");
            sKeys.put(1013, "filterModel");
            sKeys.put(1014, "foo");
            sKeys.put(1015, "footerObservable");
            sKeys.put(1016, "giftcard");
            sKeys.put(1017, "handler");
            sKeys.put(1018, "headerItem");
            sKeys.put(1019, "input");
            sKeys.put(1020, "message");
            sKeys.put(1021, "model");
            sKeys.put(1022, "numItems");
            sKeys.put(1023, "observable");
            sKeys.put(1024, "origBalance");
            sKeys.put(1025, "otp");
            sKeys.put(1026, "otpFieldVisible");
            sKeys.put(1027, "payment");
            sKeys.put(1028, "paymentMethodAmount");
            sKeys.put(1029, "paymentMethodExtraInfo");
            sKeys.put(1030, "paymentMethodInfo");
            sKeys.put(1031, "paymentMethodName");
            sKeys.put(1032, "paymentMethodType");
            sKeys.put(1033, "paypal");
            sKeys.put(1034, "phoneNumber");
            sKeys.put(1035, "prefixPosition");
            sKeys.put(1036, "priceToFreeShipping");
            sKeys.put(1037, "promocode");
            sKeys.put(1038, "purchaseType");
            sKeys.put(1039, "quality");
            sKeys.put(1040, "recipientName");
            sKeys.put(1041, "rejectedItems");
            sKeys.put(1042, "save");
            sKeys.put(1043, "shipping");
            sKeys.put(1044, "shippingName");
            sKeys.put(1045, "shippingPrice");
            sKeys.put(1046, "shippingString");
            sKeys.put(1047, "shippingValueVisibility");
            sKeys.put(1048, "showPsd2Warning");
            sKeys.put(1049, "subTotal");
            sKeys.put(1050, "subTotalString");
            sKeys.put(1051, "subtitle");
            sKeys.put(1052, "summaryItem");
            sKeys.put(1053, "titleName");
            sKeys.put(1054, "total");
            sKeys.put(1055, "totalString");
            sKeys.put(1056, "transaction");
            sKeys.put(1057, "variants");
            sKeys.put(1058, "walletAmountToPay");
            sKeys.put(1059, "walletBalance");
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
        }

        private InnerLayoutIdLookup() {
        }
    }
}
