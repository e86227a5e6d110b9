/*
 * Turns the activity layout into typed references: inflate builds the view tree and passes its
 * root to bind, which looks up each required child by ID and throws if one is absent. The root is
 * a DrawerLayout and is returned by getRoot and also stored as drawerLayout, so both refer to the
 * same object.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ActivityChiliBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout chiliRootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TTextView toolbarTitle;

  private ActivityChiliBinding(@NonNull DrawerLayout rootView,
      @NonNull FrameLayout chiliRootView, @NonNull DrawerLayout drawerLayout,
      @NonNull Toolbar toolbar, @NonNull TTextView toolbarTitle) {
    this.rootView = rootView;
    this.chiliRootView = chiliRootView;
    this.drawerLayout = drawerLayout;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChiliBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is left unattached and the caller must add it to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChiliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root's layout parameters be built for
    // that parent; attaching happens separately below, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_chili, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChiliBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the ID it searched for, so the message
    // below names the first missing view, checked in the order content frame, toolbar, toolbar
    // title.
    missingId: {
      id = R.id.chili_root_view;
      FrameLayout chiliRootView = ViewBindings.findChildViewById(rootView, id);
      if (chiliRootView == null) {
        break missingId;
      }

      // The drawer is the root itself, so it needs no lookup; the cast throws ClassCastException
      // if the root is another view type.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivityChiliBinding((DrawerLayout) rootView, chiliRootView, drawerLayout, toolbar,
          toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
