/*
 * Resolves the app module's one data-binding layout to its binding class and passes everything
 * else on to library-module mappers. getDataBinder turns the layout id into a local index through
 * layoutIds, checks the root view's tag, and only then builds the binding. getLayoutId maps a tag
 * back to its layout id. collectDependencies gives the data-binding runtime the other mappers to
 * consult for layouts this one does not know.
 */
package com.mibeno.tv;

import appresources.LayoutIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import appbindings.SplashActivityBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding indexes used below.
  private static final SparseIntArray layoutIds = new SparseIntArray(1);

  static {
    // Index 1 ties the splash layout to case 1 in getDataBinder; SparseIntArray.get returns 0 for
    // missing keys, so indexes must start at 1.
    layoutIds.put(LayoutIds.ACTIVITY_SPLASH, 1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids map to 0, skip the whole block and end in a null return, which leaves the
    // layout to another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must match exactly; a tagged view from a different layout throws
          // IllegalArgumentException instead of returning null.
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload returns null for every input; for a known layout it only requires that the
    // first view carries a tag.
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
    // Example: tag "layout/activity_splash_0" yields LayoutIds.ACTIVITY_SPLASH; any other tag,
    // including an empty one, yields 0.
    if ("layout/activity_splash_0".equals(tag)) {
      return LayoutIds.ACTIVITY_SPLASH;
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No binding ids are resolved here; the mappers from collectDependencies handle them.
    return null;
  }

  @Override
  public List collectDependencies() {
    // Eight mappers are added, matching the initial capacity, and the list is built anew on each
    // call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.velnero.features.personal_area.DataBinderMapperImpl());
    result.add(new tv.chili.android.generictv.DataBinderMapperImpl());
    result.add(new tv.chili.billing.android.DataBinderMapperImpl());
    result.add(new tv.chili.catalog.android.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.test.DataBinderMapperImpl());
    result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
    return result;
  }
}
