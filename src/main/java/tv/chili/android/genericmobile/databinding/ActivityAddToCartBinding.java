/*
 * Binds the activity_add_to_cart layout to typed fields with plain view binding. bind looks up
 * each view by id under the DrawerLayout root: it throws if a required view is absent, leaves
 * optional ones null, and wraps the included navigation layout in its own binding. Both inflate
 * overloads end in bind.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;

public final class ActivityAddToCartBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ProgressBar contentsLoader;

  @NonNull
  public final DrawerLayout drawerLayout;

  public final LinearLayout fragmentContainer;

  @NonNull
  public final FrameLayout fragmentHolder1;

  public final FrameLayout fragmentHolder2;

  @NonNull
  public final NavigationViewLayoutBinding nav;

  public final View separatorLine;

  private ActivityAddToCartBinding(@NonNull DrawerLayout rootView,
      @NonNull ProgressBar contentsLoader, @NonNull DrawerLayout drawerLayout,
      LinearLayout fragmentContainer, @NonNull FrameLayout fragmentHolder1,
      FrameLayout fragmentHolder2, @NonNull NavigationViewLayoutBinding nav,
      View separatorLine) {
    this.rootView = rootView;
    this.contentsLoader = contentsLoader;
    this.drawerLayout = drawerLayout;
    this.fragmentContainer = fragmentContainer;
    this.fragmentHolder1 = fragmentHolder1;
    this.fragmentHolder2 = fragmentHolder2;
    this.nav = nav;
    this.separatorLine = separatorLine;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is always
    // false here and is done by addView below. attachToParent true with a null parent throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToCartBinding bind(@NonNull View rootView) {
    int id;
    // Each required lookup records its id before searching and breaks out of this block on a miss,
    // so the code after the block reports the id that was missing. For example, if
    // fragment_holder_1 is absent, the message ends with that view's full resource name.
    missingId: {
      id = R.id.contents_loader;
      ProgressBar contentsLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentsLoader == null) {
        break missingId;
      }

      // The root itself is the drawer, so drawerLayout and rootView refer to the same object. A
      // root that is not a DrawerLayout throws a ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Optional views may be absent in some layout variants
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);

      id = R.id.fragment_holder_1;
      FrameLayout fragmentHolder1 = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHolder1 == null) {
        break missingId;
      }

      FrameLayout fragmentHolder2 = ViewBindings.findChildViewById(rootView, R.id.fragment_holder_2);

      id = R.id.nav;
      View nav = ViewBindings.findChildViewById(rootView, id);
      if (nav == null) {
        break missingId;
      }
      // The included nav layout is exposed through its own binding type rather than as a raw View.
      NavigationViewLayoutBinding navBinding = NavigationViewLayoutBinding.bind(nav);

      View separatorLine = ViewBindings.findChildViewById(rootView, R.id.separator_line);

      return new ActivityAddToCartBinding((DrawerLayout) rootView, contentsLoader, drawerLayout,
          fragmentContainer, fragmentHolder1, fragmentHolder2, navBinding, separatorLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
