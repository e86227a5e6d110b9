/*
 * Binds the item_cart row layout without data binding expressions. bind looks up ten required
 * child views by id and keeps them, along with the LinearLayout root, in final fields. The inflate
 * overloads create the layout and pass its root to bind. The instance holds only view references,
 * so callers fill in text, images and spinner contents through the public fields. getRoot returns
 * the view to place in a parent or list.
 */
package tv.chili.android.genericmobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.widget.TTextView;

public final class ItemCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final TextView discountPrice;

  @NonNull
  public final ImageView imgTrash;

  @NonNull
  public final TTextView originalPrice;

  @NonNull
  public final AppCompatSpinner spinnerAmount;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView txtAmount;

  /**
   * Private, so each instance comes from bind, which has checked that all eleven references are
   * non-null.
   */
  private ItemCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView cover,
      @NonNull LinearLayout detailView, @NonNull TextView discountPrice,
      @NonNull ImageView imgTrash, @NonNull TTextView originalPrice,
      @NonNull AppCompatSpinner spinnerAmount, @NonNull TextView textPrice,
      @NonNull TextView title, @NonNull TextView title2, @NonNull TextView txtAmount) {
    this.rootView = rootView;
    this.cover = cover;
    this.detailView = detailView;
    this.discountPrice = discountPrice;
    this.imgTrash = imgTrash;
    this.originalPrice = originalPrice;
    this.spinnerAmount = spinnerAmount;
    this.textPrice = textPrice;
    this.title = title;
    this.title2 = title2;
    this.txtAmount = txtAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top element's layout_ attributes are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false, because LayoutInflater would otherwise return the
    // parent, while bind needs the layout's own root. Attaching is done by hand afterwards, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so after a failed lookup it still names the view
    // that was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, and the block
    // returns only when all ten views exist. For example, if img_trash is absent, cover,
    // detail_view and discount_price are found first. id is then set to img_trash, and the break
    // carries that id into the error message.
    missingId: {
      id = R.id.cover;
      // findChildViewById searches below the root, and the assignment casts the result. A view of
      // another class under this id throws ClassCastException rather than reaching the null check.
      ImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.detail_view;
      LinearLayout detailView = ViewBindings.findChildViewById(rootView, id);
      if (detailView == null) {
        break missingId;
      }

      id = R.id.discount_price;
      TextView discountPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountPrice == null) {
        break missingId;
      }

      id = R.id.img_trash;
      ImageView imgTrash = ViewBindings.findChildViewById(rootView, id);
      if (imgTrash == null) {
        break missingId;
      }

      id = R.id.original_price;
      TTextView originalPrice = ViewBindings.findChildViewById(rootView, id);
      if (originalPrice == null) {
        break missingId;
      }

      id = R.id.spinner_amount;
      AppCompatSpinner spinnerAmount = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmount == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.txt_amount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; a root of any other class throws
      // ClassCastException here.
      return new ItemCartBinding((LinearLayout) rootView, cover, detailView, discountPrice,
          imgTrash, originalPrice, spinnerAmount, textPrice, title, title2, txtAmount);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
