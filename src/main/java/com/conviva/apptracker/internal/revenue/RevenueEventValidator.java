/*
 * Checks a revenue event before it is sent and wraps the outcome in a small result object.
 * validate runs its checks in a fixed order, logs a warning at the first failure and stops there,
 * so each call reports at most one problem. A passing event is carried inside the result. A
 * failing one is dropped, and the result holds null.
 */
package com.conviva.apptracker.internal.revenue;

import androidx.annotation.NonNull;

import com.conviva.apptracker.internal.tracker.Logger;
import com.conviva.apptracker.revenue.ConvivaRevenueEvent;

public final class RevenueEventValidator {

    private static final String TAG = "ConvivaRevenueEvent";

    private RevenueEventValidator() {}

    /**
     * Validates a ConvivaRevenueEvent.
     *
     * @param event the event to validate
     * @return a ValidationResult carrying the validation status and the event
     */
    public static ValidationResult validate(ConvivaRevenueEvent event) {
        if (event == null) {
            Logger.w(TAG, "Conviva App Tracker:: trackRevenueEvent: event is null. Event not sent.");
            return ValidationResult.invalid();
        }

        // Rejects NaN and both infinities, while zero and negative amounts pass.
        if (!Double.isFinite(event.getTotalOrderAmount())) {
            Logger.w(TAG, "Conviva App Tracker:: trackRevenueEvent: invalid totalOrderAmount \"" + event.getTotalOrderAmount() + "\". Must be a finite number. Event not sent.");
            return ValidationResult.invalid();
        }

        // Trimming makes a value of only whitespace, such as "  ", count as empty.
        if (event.getTransactionId() == null || event.getTransactionId().trim().isEmpty()) {
            Logger.w(TAG, "Conviva App Tracker:: trackRevenueEvent: invalid transactionId \"" + event.getTransactionId() + "\". Must be a non-empty string. Event not sent.");
            return ValidationResult.invalid();
        }

       // Currency gets the same blank check; its format is not checked.
       if(event.getCurrency() == null || event.getCurrency().trim().isEmpty()){
           Logger.w(TAG, "Conviva App Tracker:: trackRevenueEvent: invalid currency \"" + event.getCurrency() + "\". Must be a non-empty string. Event not sent.");
           return ValidationResult.invalid();
        }
        return ValidationResult.valid(event);
    }

    /**
     * Returned by validate; both fields are final, so a result never changes after creation.
     */
    public static final class ValidationResult {
        private final boolean valid;
        private final ConvivaRevenueEvent event;

        private ValidationResult(boolean valid, ConvivaRevenueEvent event) {
            this.valid = valid;
            this.event = event;
        }

        public static ValidationResult valid(ConvivaRevenueEvent event) {
            return new ValidationResult(true, event);
        }

        /**
         * An invalid result never carries an event, so callers should check isValid before using
         * getEvent.
         */
        public static ValidationResult invalid() {
            return new ValidationResult(false, null);
        }

        public boolean isValid() {
            return valid;
        }

        public ConvivaRevenueEvent getEvent() {
            return event;
        }

        @NonNull
        @Override
        public String toString() {
            // Invalid results have no event, so this branch avoids reading fields from null.
            if (event == null) {
                return "ValidationResult{valid=" + valid + ", event=null}";
            }
            // A null field prints as the word null inside the quotes, e.g. transactionId="null".
            String transactionStr = event.getTransactionId() == null ? "null" : event.getTransactionId();
            String currencyStr = event.getCurrency() == null ? "null" : event.getCurrency();
            double totalOrderAmount = event.getTotalOrderAmount();

            return "ValidationResult{valid=" + valid
                    + ", event=ConvivaRevenueEvent{transactionId=\"" + transactionStr
                    + "\", totalOrderAmount=" + totalOrderAmount
                    + ", currency=\"" + currencyStr + "\"}}";
        }
    }
}
