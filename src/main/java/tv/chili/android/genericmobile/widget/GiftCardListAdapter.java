/*
 * Renders each GiftcardModel as a list row showing its name, initial amount, remaining balance,
 * activation date and expiration date. getView reuses a recycled row when one is given, otherwise
 * it inflates a new one. Money amounts go through ChiliStringUtils.formatMoney with the item's
 * currency. Date strings are parsed by getDate with Joda-Time and then formatted by
 * getFormattedDate.
 */
package tv.chili.android.genericmobile.widget;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

import tv.chili.android.genericmobile.R;
import tv.chili.billing.android.giftcards.GiftcardModel;
import tv.chili.common.android.libs.utils.ChiliStringUtils;

public class GiftCardListAdapter extends ArrayAdapter<GiftcardModel> {

	/**
	 * Layout resource 0 is passed because getView inflates its own row layout instead of relying
	 * on ArrayAdapter's default view.
	 */
	public GiftCardListAdapter(Context context, ArrayList<GiftcardModel> users) {
		super(context, 0, users);
	}
	/**
	 * Parses the date string with a Joda DateTime and converts it to a Calendar in the default
	 * locale; any exception during parsing is swallowed and null is returned.
	 */
	private Calendar getDate(String dateString) {
		Calendar cal = null;
		try {
			DateTime date = new DateTime(dateString);
			cal = date.toCalendar(Locale.getDefault());
		} catch (Exception e) {
			// unparseable date: null is returned
		}
		return cal;
	}
	/**
	 * Returns an empty string when the date cannot be parsed. Otherwise it returns a numeric date
	 * with year and time, formatted for the device's locale and settings.
	 */
	private String getFormattedDate(@NonNull Context context, String dateString) {
		Calendar cal = getDate(dateString);
		if (cal == null) {
			return "";
		}
		String formattedDate = DateUtils.formatDateTime(context, cal.getTimeInMillis(),
				DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_NUMERIC_DATE);
		return formattedDate;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GiftcardModel item = getItem(position);

		// A recycled convertView still holds the previous row's text, so every field below is set
		// on each call, including the empty-string branches.
		if (convertView == null) {
			// attachToRoot is false because the ListView adds the returned row itself.
			convertView = LayoutInflater.from(getContext()).inflate(R.layout.my_account_giftcards_fragment_item, parent, false);
		}

		TextView title = (TextView) convertView.findViewById(R.id.title);
		TextView subtitleQuantity = (TextView) convertView.findViewById(R.id.subtitle_amount);
		TextView subtitleValue = (TextView) convertView.findViewById(R.id.subtitle_balance);
		TextView subtitleStartDate = (TextView) convertView.findViewById(R.id.activation_date);
		TextView subtitleEndDate = (TextView) convertView.findViewById(R.id.expiration_date);
		title.setText(item.getName());
		// A missing recharge amount or balance leaves that line empty. Amounts go through floatValue and
		// are formatted with the item's currency.
		if (item.getRechargeAmount() != null) {
			subtitleQuantity.setText(getContext().getString(R.string.my_account_giftcard_value_initial, ChiliStringUtils.formatMoney(getContext(), item.getRechargeAmount().floatValue(), item.getCurrency())));
		} else {
			subtitleQuantity.setText("");
		}
		if (item.getBalance() != null) {
			subtitleValue.setText(getContext().getString(R.string.my_account_giftcard_value_residual, ChiliStringUtils.formatMoney(getContext(), item.getBalance().floatValue(), item.getCurrency())));
		} else {
			subtitleValue.setText("");
		}

		// An unparseable date still shows the label text, with an empty string in place of the
		// date.
		subtitleStartDate.setText((getContext().getString(R.string.my_chili_giftcard_activation_date, getFormattedDate(getContext(), item.getActivationDate()))));
		subtitleEndDate.setText(getContext().getString(R.string.my_chili_giftcard_expiration_date, getFormattedDate(getContext(), item.getExpirationDate())));
		return convertView;
	}
}
