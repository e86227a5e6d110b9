/*
 * Shows a dialog that lists payment methods and passes the one the user taps to the target
 * fragment. newInstance stores the list in the arguments. onCreateDialog builds a RecyclerView
 * with PaymentMethodsAdapter, gives it that list and wraps the view in an AlertDialog. The adapter
 * turns each method into a PaymentMethodViewModel. Its description is the localized type name, and
 * for credit cards and PayPal the card number or account is added on a second line. A row tap goes
 * through RecyclerViewListener to PaymentMethodsDialogListener, and then the dialog is dismissed.
 */
package tv.chili.android.genericmobile.fragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.conviva.instrumentation.tracker.ViewInstrumentation;

import java.util.ArrayList;
import java.util.List;

import tv.chili.android.genericmobile.R;
import tv.chili.android.genericmobile.databinding.DialogPaymentMethodsBinding;
import tv.chili.android.genericmobile.databinding.ItemPaymentMethodBinding;
import tv.chili.android.genericmobile.models.PaymentMethodViewModel;
import tv.chili.billing.android.models.wallet.CreditCard;
import tv.chili.billing.android.models.wallet.PaymentMethod;
import tv.chili.billing.android.models.wallet.Paypal;
import tv.chili.billing.android.utils.WalletUtils;
import tv.chili.common.android.libs.logger.ChiliLogger;
import tv.chili.common.android.libs.logger.ChiliLoggerFactory;

public class PaymentMethodsDialogFragment extends DialogFragment {

    private static final String ARG_PAYMENT_METHOD_LIST = "arg_payment_method_list";

    /**
     * Callback from adapter rows to this dialog. It is kept separate from
     * PaymentMethodsDialogListener, which the dialog uses to report outward.
     */
    public interface RecyclerViewListener {
        void onClick(PaymentMethod paymentMethod);
    }

    public interface  PaymentMethodsDialogListener {
        void onSelectedPaymentMethod(PaymentMethod paymentMethod);
    }

    /**
     * Taken from the target fragment in onCreate. The caller must set a target fragment that
     * implements this interface, or the cast throws ClassCastException.
     */
    private PaymentMethodsDialogListener paymentMethodsDialogListener;
    private final ChiliLogger log = ChiliLoggerFactory.getInstance(PaymentMethodsDialogFragment.class);

    public static PaymentMethodsDialogFragment newInstance(ArrayList<PaymentMethod> paymentMethods) {
        PaymentMethodsDialogFragment paymentMethodsDialogFragment = new PaymentMethodsDialogFragment();

        // Fragment parameters
        Bundle bundle = new Bundle();
        // Stored as a parcelable list so it comes back with the fragment arguments after
        // recreation.
        bundle.putParcelableArrayList(ARG_PAYMENT_METHOD_LIST, paymentMethods);
        paymentMethodsDialogFragment.setArguments(bundle);

        return paymentMethodsDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        paymentMethodsDialogListener = (PaymentMethodsDialogListener) getTargetFragment();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogPaymentMethodsBinding binding = DialogPaymentMethodsBinding.inflate(getActivity().getLayoutInflater());

        PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(getContext(), new RecyclerViewListener() {
            @Override
            public void onClick(PaymentMethod paymentMethod) {
                paymentMethodsDialogListener.onSelectedPaymentMethod(paymentMethod);
                dismiss();
            }
        });

        // The adapter shows or hides this text each time RecyclerView asks it for the item count.
        adapter.setEmptyView(binding.emptyViewText);

        binding.rvPaymentMethods.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Tells RecyclerView that changes to the items do not change the size of the list view
        // itself.
        binding.rvPaymentMethods.setHasFixedSize(true);
        binding.rvPaymentMethods.setAdapter(adapter);

        // The list is handed over after the adapter is attached, and setPaymentMethods calls
        // notifyDataSetChanged so the rows and the empty view update.
        adapter.setPaymentMethods(getArguments().getParcelableArrayList(ARG_PAYMENT_METHOD_LIST));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getString(R.string.txt_select_payment_method));
        // Asks the builder for a dialog that back press and outside touches do not close.
        builder.setCancelable(false);
        builder.setView(binding.getRoot());
        return builder.create();
    }

    /**
     * Binds each payment method to a row with a radio button. The empty-view visibility is
     * refreshed as a side effect of getItemCount.
     */
    private static class PaymentMethodsAdapter extends RecyclerView.Adapter {

        private Context context;
        private List<PaymentMethod> paymentMethods;
        private RecyclerViewListener recyclerViewListener;
        /**
         * Optional. When set, it is visible only while the list is empty.
         */
        private View emptyListView;

        private static class PaymentMethodViewHolder extends RecyclerView.ViewHolder {
            private ItemPaymentMethodBinding itemPaymentMethodBinding;
            private RecyclerViewListener recyclerViewListener;

            public PaymentMethodViewHolder(ItemPaymentMethodBinding itemPaymentMethodBinding, RecyclerViewListener recyclerViewListener) {
                super(itemPaymentMethodBinding.getRoot());
                this.itemPaymentMethodBinding = itemPaymentMethodBinding;
                this.recyclerViewListener = recyclerViewListener;
            }
        }

        public PaymentMethodsAdapter(Context context, RecyclerViewListener recyclerViewListener) {
            this.context = context;
            this.recyclerViewListener = recyclerViewListener;
            // Starts with an empty list, so the count is 0 before setPaymentMethods is called.
            this.paymentMethods = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            // RecyclerView calls this after notifyDataSetChanged, so the empty view follows the
            // list. An empty list makes it VISIBLE, and any item hides it with GONE.
            if (emptyListView != null) {
                emptyListView.setVisibility(paymentMethods.isEmpty() ? View.VISIBLE : View.GONE);
            }
            return paymentMethods.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PaymentMethodViewHolder(
                    ItemPaymentMethodBinding.inflate(LayoutInflater.from(context), parent, false),
                    recyclerViewListener
            );
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            PaymentMethodViewHolder viewHolder = (PaymentMethodViewHolder) holder;
            PaymentMethod paymentMethod = paymentMethods.get(position);
            // The base text is the localized name of the type string.
            String description = WalletUtils.getLocalizedTransactionType(context, paymentMethod.getType());

            // Each cast assumes the type string matches the subclass. A credit card becomes its
            // localized name, a line break, then the card number. Types other than the two cases
            // keep only the name.
            switch(paymentMethod.getType()) {
                case "CREDIT_CARD":
                    CreditCard creditCard = (CreditCard) paymentMethod;
                    description += "\n" + creditCard.getCardNumber();
                    break;
                case "PAYPAL":
                    Paypal paypal = (Paypal) paymentMethod;
                    description += "\n" + paypal.getAccount();
                    break;
            }

            PaymentMethodViewModel paymentViewModel = new PaymentMethodViewModel();
            paymentViewModel.setDescription(description);

            viewHolder.itemPaymentMethodBinding.setPayment(paymentViewModel);
            // Holders are reused, so every row sets its radio button explicitly. Only position 0
            // is checked, and all the others are unchecked.
            if (position == 0) {
                viewHolder.itemPaymentMethodBinding.rbPaymentMethod.setChecked(true);
            } else {
                viewHolder.itemPaymentMethodBinding.rbPaymentMethod.setChecked(false);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ViewInstrumentation.onClick(v);
                    // Reads the holder's current position at click time instead of the position
                    // captured at bind time, so the row's present position is used.
                    recyclerViewListener.onClick(paymentMethods.get(viewHolder.getAdapterPosition()));
                }
            });
        }

        public void setEmptyView(View emptyListView) {
            this.emptyListView = emptyListView;
        }

        public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
            // Keeps the given list object itself, not a copy, and redraws every row.
            this.paymentMethods = paymentMethods;
            notifyDataSetChanged();
        }
    }
}
