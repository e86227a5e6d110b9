/*
 * ArrayAdapter whose item views come from a chosen layout, or the spinner_item layout by default,
 * with each item's text shown in a TTextView.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

import tv.chili.android.genericmobile.R;

public class CustomSpinnerAdapter extends ArrayAdapter {
   /**
    * -1 means unset. Only the constructor taking objects and customTextViewId changes it, and
    * getView uses the value as a layout resource id.
    */
   private int customTextViewId = -1;

   public CustomSpinnerAdapter(@NonNull Context context, int resource) {
      super(context, resource);
   }

   public CustomSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId) {
      super(context, resource, textViewResourceId);
   }

   public CustomSpinnerAdapter(@NonNull Context context, int resource, @NonNull Object[] objects) {
      super(context, resource, objects);
   }

   public CustomSpinnerAdapter(@NonNull Context context, int resource, @NonNull Object[] objects, int customTextViewId) {
      super(context, resource, objects);
      this.customTextViewId = customTextViewId;
   }

   public CustomSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull Object[] objects) {
      super(context, resource, textViewResourceId, objects);
   }

   public CustomSpinnerAdapter(@NonNull Context context, int resource, @NonNull List objects) {
      super(context, resource, objects);
   }

   public CustomSpinnerAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull List objects) {
      super(context, resource, textViewResourceId, objects);
   }

   @Override
   @NonNull
   public View getView(int position, View convertView, @NonNull ViewGroup parent) {
      // Always inflates a new view and ignores convertView, so no row view is recycled.
      View view = null;
      LayoutInflater inflater = (LayoutInflater)this.getContext().getSystemService("layout_inflater");
      if(inflater != null) {
         int customTextViewId = this.customTextViewId;
         int layoutId = customTextViewId;
         // For example, an adapter built with the objects-plus-customTextViewId constructor uses
         // that layout; one built any other way uses spinner_item.
         if(customTextViewId == -1) {
            layoutId = R.layout.spinner_item;
         }

         // The layout must contain a TTextView with id text1, and items must be Strings; otherwise
         // the lookup or the cast fails.
         view = inflater.inflate(layoutId, parent, false);
         ((TTextView)view.findViewById(R.id.text1)).setText((String)this.getItem(position));
      }

      return view;
   }
}
