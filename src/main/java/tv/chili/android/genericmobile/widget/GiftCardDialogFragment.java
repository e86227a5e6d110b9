/*
 * Shows a dialog with a title and a list of gift cards. newInstance stores the title and list in
 * the arguments bundle under "title" and "count". onCreateView inflates the layout, sets the title
 * and hides the window title bar. onActivityCreated then reads the list back and attaches a
 * GiftCardListAdapter to the ListView found earlier.
 */
package tv.chili.android.genericmobile.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import tv.chili.android.genericmobile.R;
import tv.chili.billing.android.giftcards.GiftcardModel;

public class GiftCardDialogFragment extends DialogFragment {
	ArrayList<GiftcardModel> listitems;
	ListView mylist;

	public static GiftCardDialogFragment newInstance(String string, ArrayList<GiftcardModel> counts) {
		GiftCardDialogFragment fragment = new GiftCardDialogFragment();

		Bundle args = new Bundle();
		args.putParcelableArrayList("count", counts);
		args.putString("title", string);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		Bundle b = getArguments();
		// The list comes only from the arguments, so a fragment built without newInstance has no
		// list to show.
		listitems = b.getParcelableArrayList("count");
		GiftCardListAdapter adapter = new GiftCardListAdapter(getActivity(), listitems);
		// mylist was set in onCreateView, which runs before onActivityCreated.
		mylist.setAdapter(adapter);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fv = inflater.inflate(R.layout.dialog_fragment, null, false);
		mylist = (ListView) fv.findViewById(R.id.list);
		TextView title = (TextView) fv.findViewById(R.id.title_dialog);
		// Falls back to an empty title when no "title" argument was stored.
		title.setText(getArguments().getString("title", ""));
		// requestFeature has to run before the window content is set, so it is done while the view
		// is being created.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		return fv;
	}
}
