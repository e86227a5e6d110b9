/*
 * Maps six layouts of this module to their binding classes and back, and lists the mappers it
 * depends on. A layout id first becomes a local index from 1 to 6 through layoutIds. getDataBinder
 * switches on that index and builds the binding only when the root view's tag equals that layout's
 * expected tag. getLayoutId maps each of those tags back to its layout id, and unknown ids or tags
 * give null or 0 so that other mappers can answer.
 */
package tv.chili.android.generictv;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import generictvresources.GenericTvLayoutIds;

import generictvbindings.ActivityInfoBinding;
import generictvbindings.ActivitySplashBinding;
import generictvbindings.ActivityTermsAndConditionsTextBinding;
import generictvbindings.LbImageCardPriceViewBinding;
import generictvbindings.LbLibraryCardLayoutBinding;
import generictvbindings.PurchaseQrcodeRedirectDialogBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding indexes used below.
  private static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    // Indexes 1 to 6 must stay in step with the case labels in getDataBinder; 0 is not used
    // because SparseIntArray.get returns it for missing keys.
    layoutIds.put(GenericTvLayoutIds.ACTIVITY_INFO, 1);
    layoutIds.put(GenericTvLayoutIds.ACTIVITY_SPLASH, 2);
    layoutIds.put(GenericTvLayoutIds.ACTIVITY_TERMS_AND_CONDITIONS_TEXT, 3);
    layoutIds.put(GenericTvLayoutIds.LB_IMAGE_CARD_PRICE_VIEW, 4);
    layoutIds.put(GenericTvLayoutIds.LB_LIBRARY_CARD_LAYOUT, 5);
    layoutIds.put(GenericTvLayoutIds.PURCHASE_QRCODE_REDIRECT_DIALOG, 6);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: GenericTvLayoutIds.LB_LIBRARY_CARD_LAYOUT gives index 5, which selects case 5
    // below; an id not put in the static block gives 0, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so any known layout whose root view has no tag fails
      // with RuntimeException, whatever its index.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Each case accepts only its own "_0" tag; a mismatch throws rather than returning null,
          // so a layout id paired with a view from another layout fails right away.
          if ("layout/activity_info_0".equals(tag)) {
            return new ActivityInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_terms_and_conditions_text_0".equals(tag)) {
            return new ActivityTermsAndConditionsTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_and_conditions_text is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/lb_image_card_price_view_0".equals(tag)) {
            return new LbImageCardPriceViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_image_card_price_view is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/lb_library_card_layout_0".equals(tag)) {
            return new LbLibraryCardLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for lb_library_card_layout is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/purchase_qrcode_redirect_dialog_0".equals(tag)) {
            return new PurchaseQrcodeRedirectDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_qrcode_redirect_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns null for every input; a known layout whose first view has no tag still throws before
    // that point.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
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
    // The string switch compares with equals, so tags must match exactly, case included; it must
    // list the same six tags that getDataBinder checks.
    switch (tag) {
      case "layout/activity_info_0": return GenericTvLayoutIds.ACTIVITY_INFO;
      case "layout/activity_splash_0": return GenericTvLayoutIds.ACTIVITY_SPLASH;
      case "layout/activity_terms_and_conditions_text_0": return GenericTvLayoutIds.ACTIVITY_TERMS_AND_CONDITIONS_TEXT;
      case "layout/lb_image_card_price_view_0": return GenericTvLayoutIds.LB_IMAGE_CARD_PRICE_VIEW;
      case "layout/lb_library_card_layout_0": return GenericTvLayoutIds.LB_LIBRARY_CARD_LAYOUT;
      case "layout/purchase_qrcode_redirect_dialog_0": return GenericTvLayoutIds.PURCHASE_QRCODE_REDIRECT_DIALOG;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are resolved here; the mappers from collectDependencies handle them.
    return null;
  }

  @Override
  public List collectDependencies() {
    // Seven mappers are added, filling the initial capacity; this module's own mapper is not among
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnero.features.personal_area.DataBinderMapperImpl());
    result.add(new tv.chili.billing.android.DataBinderMapperImpl());
    result.add(new tv.chili.catalog.android.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
    result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
    return result;
  }
}
