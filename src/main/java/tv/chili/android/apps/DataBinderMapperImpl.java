/*
 * Resolves Android data binding lookups for this module's two layouts: it turns a layout resource
 * id plus the root view's tag into a binding object, turns a tag back into a layout id, and turns
 * a binding-resource id into its property name. getDataBinder first maps the resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP to a small local constant, then checks that the view's tag matches the
 * exact expected string before constructing the binding. collectDependencies lists the mappers of
 * six other modules that handle layouts outside this table.
 */
package tv.chili.android.apps;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.chili.android.apps.databinding.ExpireTextViewBindingImpl;
import tv.chili.android.apps.databinding.UkAddressesSuggestionsItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can only mean "not a layout of this module".
   */
  private static final int LAYOUT_EXPIRETEXTVIEW = 1;

  private static final int LAYOUT_UKADDRESSESSUGGESTIONSITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expire_text_view, LAYOUT_EXPIRETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.uk_addresses_suggestions_item, LAYOUT_UKADDRESSESSUGGESTIONSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.expire_text_view maps to 1 and enters the switch, while any other
    // resource id maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper whose root view has no tag is treated as an error rather
      // than an unknown layout, so it throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_EXPIRETEXTVIEW: {
          // The tag must equal this string exactly. Any other non-null tag, such as one for a
          // different configuration, throws IllegalArgumentException.
          if("layout/expire_text_view_0".equals(tag)) {
            return new ExpireTextViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for expire_text_view is invalid. Received: " + tag);
        }
        case  LAYOUT_UKADDRESSESSUGGESTIONSITEM: {
          if("layout/uk_addresses_suggestions_item_0".equals(tag)) {
            return new UkAddressesSuggestionsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for uk_addresses_suggestions_item is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload handles layouts with several root views and returns null for a null or empty
    // array before any lookup is done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Neither layout in the table has a case in this overload. A known layout with a tagged first
    // view therefore still gets null; only a missing tag on views[0] throws.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 6 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tv.chili.billing.android.DataBinderMapperImpl());
    result.add(new tv.chili.catalog.android.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
    result.add(new tv.chili.player.android.DataBinderMapperImpl());
    result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag yield 0; the unknown case arises when the HashMap returns
    // a null Integer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 81, so callers get null for an id this
    // module does not define.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Each key is the numeric id and each value is the property name for that id, with "_all" at 0
     * and the remaining 81 names in alphabetical order. The capacity of 82 equals the number of
     * entries.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "addAddressTextLabel");
      sKeys.put(2, "addPromocodeTextLabel");
      sKeys.put(3, "addedMethodPhoneNumber");
      sKeys.put(4, "address");
      sKeys.put(5, "addressName1");
      sKeys.put(6, "addressName2");
      sKeys.put(7, "amount");
      sKeys.put(8, "balance");
      sKeys.put(9, "bufferedPosition");
      sKeys.put(10, "careOf");
      sKeys.put(11, "channel");
      sKeys.put(12, "checked");
      sKeys.put(13, "city");
      sKeys.put(14, "country");
      sKeys.put(15, "coverUrl");
      sKeys.put(16, "currency");
      sKeys.put(17, "defaultAddress");
      sKeys.put(18, "defaultMethodVisible");
      sKeys.put(19, "defaultSelected");
      sKeys.put(20, "description");
      sKeys.put(21, "discountPrice");
      sKeys.put(22, "displayMode");
      sKeys.put(23, "duration");
      sKeys.put(24, "firstLine");
      sKeys.put(25, "firstName");
      sKeys.put(26, "image");
      sKeys.put(27, "isLive");
      sKeys.put(28, "isPortrait");
      sKeys.put(29, "isTablet");
      sKeys.put(30, "item");
      sKeys.put(31, "lastName");
      sKeys.put(32, "name");
      sKeys.put(33, "newModel");
      sKeys.put(34, "note");
      sKeys.put(35, "notes");
      sKeys.put(36, "numItems");
      sKeys.put(37, "origBalance");
      sKeys.put(38, "otp");
      sKeys.put(39, "otpFieldVisible");
      sKeys.put(40, "paymentMethodAmount");
      sKeys.put(41, "paymentMethodExtraInfo");
      sKeys.put(42, "paymentMethodInfo");
      sKeys.put(43, "paymentMethodName");
      sKeys.put(44, "paymentMethodType");
      sKeys.put(45, "phoneNumber");
      sKeys.put(46, "phoneNumberError");
      sKeys.put(47, "phonePrefixes");
      sKeys.put(48, "playback");
      sKeys.put(49, "position");
      sKeys.put(50, "preSelectedPrefixPosition");
      sKeys.put(51, "prefixPosition");
      sKeys.put(52, "price");
      sKeys.put(53, "priceToFreeShipping");
      sKeys.put(54, "promocode");
      sKeys.put(55, "purchaseType");
      sKeys.put(56, "quality");
      sKeys.put(57, "quantity");
      sKeys.put(58, "recipientName");
      sKeys.put(59, "rejectedItems");
      sKeys.put(60, "save");
      sKeys.put(61, "screenWidth");
      sKeys.put(62, "secondLine");
      sKeys.put(63, "secondName");
      sKeys.put(64, "secondaryQuantity");
      sKeys.put(65, "shippingName");
      sKeys.put(66, "shippingPrice");
      sKeys.put(67, "showPsd2Warning");
      sKeys.put(68, "state");
      sKeys.put(69, "subTotal");
      sKeys.put(70, "subtitle");
      sKeys.put(71, "target");
      sKeys.put(72, "title");
      sKeys.put(73, "titleName");
      sKeys.put(74, "total");
      sKeys.put(75, "type");
      sKeys.put(76, "urlSlug");
      sKeys.put(77, "utils");
      sKeys.put(78, "variants");
      sKeys.put(79, "walletAmountToPay");
      sKeys.put(80, "walletBalance");
      sKeys.put(81, "zip");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Maps each tag string back to its layout resource id. These strings must stay identical to
     * the tags that getDataBinder compares against, or getLayoutId and getDataBinder will
     * disagree.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/expire_text_view_0", R.layout.expire_text_view);
      sKeys.put("layout/uk_addresses_suggestions_item_0", R.layout.uk_addresses_suggestions_item);
    }
  }
}
