/*
 * Maps layout resource ids and root-view tags to binding classes for the one layout this module
 * owns, fragment_on_boarding, and turns binding property ids back into names. getDataBinder
 * converts a layout id to an internal number through INTERNAL_LAYOUT_ID_LOOKUP and checks the
 * view's tag before building FragmentOnBoardingBindingImpl. getLayoutId goes the other way, from
 * tag to layout id. collectDependencies lists four other modules' mappers, which the data binding
 * runtime consults as well.
 */
package tv.chili.catalog.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import tv.chili.catalog.android.databinding.FragmentOnBoardingBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Kept above zero because SparseIntArray.get returns 0 for a missing key, so 0 can only mean a
   * layout this module does not own.
   */
  private static final int LAYOUT_FRAGMENTONBOARDING = 1;

  /**
   * Holds the onboarding page's layout; get returns 0 for every other layout id, and both
   * getDataBinder overloads return null for those.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.chili.catalog.android.R.layout.fragment_on_boarding, LAYOUT_FRAGMENTONBOARDING);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a root view without a tag throws instead of returning null, because
      // the tag is what selects the binding class.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTONBOARDING: {
          // Only this exact tag builds the binding; any other tag on this layout, such as
          // "layout/fragment_on_boarding_1", throws IllegalArgumentException.
          if ("layout/fragment_on_boarding_0".equals(tag)) {
            return new FragmentOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every layout id that is not in the lookup table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout this only checks that the first view has a tag; apart from that
    // exception, the method returns null.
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
    // "layout/fragment_on_boarding_0" yields R.layout.fragment_on_boarding; any other tag yields
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 19.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
    result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Entries mirror the BR constants one for one, so id 17 gives "title".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "brand");
      sKeys.put(2, "coverUrl");
      sKeys.put(3, "delivery");
      sKeys.put(4, "description");
      sKeys.put(5, "displayMode");
      sKeys.put(6, "fullName");
      sKeys.put(7, "image");
      sKeys.put(8, "isPortrait");
      sKeys.put(9, "isTablet");
      sKeys.put(10, "item");
      sKeys.put(11, "name");
      sKeys.put(12, "number");
      sKeys.put(13, "price");
      sKeys.put(14, "recommendedAge");
      sKeys.put(15, "screenWidth");
      sKeys.put(16, "target");
      sKeys.put(17, "title");
      sKeys.put(18, "type");
      sKeys.put(19, "urlSlug");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/fragment_on_boarding_0", tv.chili.catalog.android.R.layout.fragment_on_boarding);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
