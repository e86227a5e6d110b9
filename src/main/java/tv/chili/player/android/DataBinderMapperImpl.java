/*
 * Maps this module's data-binding layouts to their binding classes. A layout resource id is turned
 * into a small local index, the root view's tag is checked against the expected "layout/<name>_0"
 * string, and the matching binding is built. getLayoutId goes the other way, from tag to resource
 * id. convertBrIdToString names the bindable property ids, and collectDependencies returns the
 * mappers of three other modules.
 */
package tv.chili.player.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.chili.player.android.databinding.ChiliPlaybackControlViewBindingImpl;
import tv.chili.player.android.databinding.ChiliPlayerViewBindingImpl;
import tv.chili.player.android.databinding.FragmentBookmarkBindingImpl;
import tv.chili.player.android.databinding.FragmentChiliPlayerBindingImpl;
import tv.chili.player.android.databinding.FragmentPlaybackOverlayBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * stand for "not a layout of this module".
   */
  private static final int LAYOUT_CHILIPLAYBACKCONTROLVIEW = 1;

  private static final int LAYOUT_CHILIPLAYERVIEW = 2;

  private static final int LAYOUT_FRAGMENTBOOKMARK = 3;

  private static final int LAYOUT_FRAGMENTCHILIPLAYER = 4;

  private static final int LAYOUT_FRAGMENTPLAYBACKOVERLAY = 5;

  /**
   * The initial capacity of 5 matches the five layouts registered below; it is only a starting
   * size.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.chili.player.android.R.layout.chili_playback_control_view, LAYOUT_CHILIPLAYBACKCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.chili.player.android.R.layout.chili_player_view, LAYOUT_CHILIPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.chili.player.android.R.layout.fragment_bookmark, LAYOUT_FRAGMENTBOOKMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.chili.player.android.R.layout.fragment_chili_player, LAYOUT_FRAGMENTCHILIPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(tv.chili.player.android.R.layout.fragment_playback_overlay, LAYOUT_FRAGMENTPLAYBACKOVERLAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id maps to 0, skips the whole block and reaches the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view without a tag is treated as an error and throws, rather than being handled as an
      // unknown layout.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHILIPLAYBACKCONTROLVIEW: {
          // Only the _0 variant of each layout is accepted; any other tag on a known layout throws
          // IllegalArgumentException naming the tag it received.
          if ("layout/chili_playback_control_view_0".equals(tag)) {
            return new ChiliPlaybackControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chili_playback_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CHILIPLAYERVIEW: {
          if ("layout/chili_player_view_0".equals(tag)) {
            return new ChiliPlayerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chili_player_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKMARK: {
          if ("layout/fragment_bookmark_0".equals(tag)) {
            return new FragmentBookmarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bookmark is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILIPLAYER: {
          if ("layout/fragment_chili_player_0".equals(tag)) {
            return new FragmentChiliPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chili_player is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPLAYBACKOVERLAY: {
          if ("layout/fragment_playback_overlay_0".equals(tag)) {
            return new FragmentPlaybackOverlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_playback_overlay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked, and a missing tag throws. When a
    // tag is present no case matches here, so the method returns null either way.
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
    // A null tag gives 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Example: "layout/fragment_bookmark_0" gives R.layout.fragment_bookmark, and any tag not in
    // the table gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0..6 are absent from the table and return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 fits the three mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new tv.chili.common.android.libs.DataBinderMapperImpl());
    result.add(new tv.chili.userdata.android.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Index 0 holds "_all", and 1 to 6 hold the bindable property names in alphabetical order.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bufferedPosition");
      sKeys.put(2, "duration");
      sKeys.put(3, "isLive");
      sKeys.put(4, "playback");
      sKeys.put(5, "position");
      sKeys.put(6, "utils");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys are the same strings that getDataBinder tests, so a tag that resolves here also
     * binds there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/chili_playback_control_view_0", tv.chili.player.android.R.layout.chili_playback_control_view);
      sKeys.put("layout/chili_player_view_0", tv.chili.player.android.R.layout.chili_player_view);
      sKeys.put("layout/fragment_bookmark_0", tv.chili.player.android.R.layout.fragment_bookmark);
      sKeys.put("layout/fragment_chili_player_0", tv.chili.player.android.R.layout.fragment_chili_player);
      sKeys.put("layout/fragment_playback_overlay_0", tv.chili.player.android.R.layout.fragment_playback_overlay);
    }
  }
}
