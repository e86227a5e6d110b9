/*
 * Resolves data-binding classes for four layouts of this module, in both directions. getDataBinder
 * turns a layout resource id into a small local code, checks the view's tag against the one
 * expected tag for that layout, and builds the matching binding. getLayoutId goes the other way,
 * from tag string to resource id. collectDependencies lists two further mappers, and a null result
 * here means the layout is not one of these four.
 */
package tv.chili.common.android.libs;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.chili.common.android.libs.databinding.ActivityChiliWebViewBindingImpl;
import tv.chili.common.android.libs.databinding.ActivityGenericTextBindingImpl;
import tv.chili.common.android.libs.databinding.DialogFragmentAuthorizationRunningBindingImpl;
import tv.chili.common.android.libs.databinding.PriceWidgetTvLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "not one of ours".
   */
  private static final int LAYOUT_ACTIVITYCHILIWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYGENERICTEXT = 2;

  private static final int LAYOUT_DIALOGFRAGMENTAUTHORIZATIONRUNNING = 3;

  private static final int LAYOUT_PRICEWIDGETTVLAYOUT = 4;

  /**
   * The capacity is 4, one slot per layout put in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chili_web_view, LAYOUT_ACTIVITYCHILIWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_generic_text, LAYOUT_ACTIVITYGENERICTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_authorization_running, LAYOUT_DIALOGFRAGMENTAUTHORIZATIONRUNNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_widget_tv_layout, LAYOUT_PRICEWIDGETTVLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    // Example: the resource id of activity_generic_text maps to 2, so the second case is taken. An
    // id from another module maps to 0, and the method skips straight to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view inflated from one of these layouts must carry a tag; a missing tag throws rather
      // than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHILIWEBVIEW: {
          // Only the exact "_0" tag string is accepted; any other tag, even one for a similar
          // layout name, throws IllegalArgumentException with the received tag in the message.
          if ("layout/activity_chili_web_view_0".equals(tag)) {
            return new ActivityChiliWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chili_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGENERICTEXT: {
          if ("layout/activity_generic_text_0".equals(tag)) {
            return new ActivityGenericTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_generic_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTAUTHORIZATIONRUNNING: {
          if ("layout/dialog_fragment_authorization_running_0".equals(tag)) {
            return new DialogFragmentAuthorizationRunningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_authorization_running is invalid. Received: " + tag);
        }
        case  LAYOUT_PRICEWIDGETTVLAYOUT: {
          if ("layout/price_widget_tv_layout_0".equals(tag)) {
            return new PriceWidgetTvLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for price_widget_tv_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null is returned only for layout ids missing from the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For the four known layouts this overload only checks that the first view has a tag, and it
    // builds no binding. It therefore either throws or returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This reverses the tag strings used in getDataBinder. An unknown tag gives null from the map,
    // which is turned into 0 so callers get the same "not found" value as SparseIntArray.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The baseAdapters mapper and the test-package mapper are returned in that order, as new
    // instances on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_chili_web_view_0", tv.chili.common.android.libs.R.layout.activity_chili_web_view);
      sKeys.put("layout/activity_generic_text_0", tv.chili.common.android.libs.R.layout.activity_generic_text);
      sKeys.put("layout/dialog_fragment_authorization_running_0", tv.chili.common.android.libs.R.layout.dialog_fragment_authorization_running);
      sKeys.put("layout/price_widget_tv_layout_0", tv.chili.common.android.libs.R.layout.price_widget_tv_layout);
    }

    private InnerLayoutIdLookup() {}
  }
}
