/*
 * Credit card payment method that holds the cardholder name, number, expiry month and year,
 * security code and a grandfather flag on top of the shared PaymentMethod fields. Callers fill it
 * from UI text through the CharSequence setters, which strip spaces or parse MM/YY. They then call
 * isValidCreditCard, which runs the private validators in a fixed order and returns the first
 * failing code. Parceling writes a "CREDIT_CARD" marker, then the base fields, then this class's
 * fields, and readFromParcel consumes them in the same order.
 */
package tv.chili.billing.android.models.wallet;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.IntDef;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Calendar;

/**
 * Credit Card Payment Method.
 */
public class CreditCard extends PaymentMethod {

    /**
     * Validation result codes returned by isValidCreditCard and listed in
     * CreditCardValidationResponse.
     */
    public static final int VALID_CARD = 0;
    public static final int ERROR_INVALID_CARD_NUMBER = 1;
    public static final int ERROR_EMPTY_CARD_NUMBER = 2;
    public static final int ERROR_INVALID_CCV2 = 3;
    public static final int ERROR_EMPTY_CCV2 = 4;
    public static final int ERROR_INVALID_EXPIRE_DATE = 5;
    public static final int ERROR_EMPTY_EXPIRE_DATE = 6;
    public static final int ERROR_INVALID_NAME = 7;
    public static final int ERROR_EMPTY_NAME = 8;
    public static final int ERROR_INVALID_EXPIRE_DATE_FORMAT = 9;

    /**
     * Rebuilds through the Parcel constructor, which delegates to readFromParcel.
     */
    public static final Parcelable.Creator<CreditCard> CREATOR = new Parcelable.Creator<CreditCard>() {
        @Override
        public CreditCard createFromParcel(Parcel in) {
            return new CreditCard(in);
        }

        @Override
        public CreditCard[] newArray(int size) {
            return new CreditCard[size];
        }
    };

    @JsonProperty("fullName")
    private String fullName;

    @JsonProperty("label")
    private String label;

    @JsonProperty("cardNumber")
    private String cardNumber;

    @JsonProperty("expirationMonth")
    private Integer expirationMonth;

    @JsonProperty("expirationYear")
    private Integer expirationYear;

    @JsonProperty("ccv2")
    private String ccv2;

    @JsonProperty("grandfather")
    private Boolean grandfather;

    /**
     * Defaults the text fields to "" so validation sees empty rather than null strings. Expiry
     * month, year and grandfather stay null until set.
     */
    public CreditCard() {
        super();
        setType("CREDIT_CARD");
        this.fullName = "";
        this.label = "";
        this.cardNumber = "";
        this.ccv2 = "";
        setDefault(false);
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    /**
     * Sets name of the owner of the credit card.
     *
     * @param fullName Name
     */
    public void setFullName(CharSequence fullName) {
        this.fullName = fullName.toString();
    }

    /**
     * Sets credit card number.
     *
     * @param cardNumber Card number in the format "XXXX XXXX XXXX 1234".
     */
    public void setCardNumber(CharSequence cardNumber) {
        // Removes every space, so "4111 1111 1111 1111" is stored as 16 characters and passes the
        // 15 to 16 length check.
        setCardNumber(cardNumber.toString().replaceAll(" ", ""));
    }

    /**
     * Fields stay unset until readFromParcel fills them from the stream written by writeToParcel.
     */
    public CreditCard(Parcel in) {
        readFromParcel(in);
    }

    public static CreditCard newInstance() {
        return new CreditCard();
    }

    private boolean validateCcv() {
        // Checks length only: 3 or 4 characters of any kind.
        return !TextUtils.isEmpty(ccv2) && ccv2.length() >= 3 && ccv2.length() <= 4;
    }

    private boolean validateCreditCardNumber() {
        // Checks length only: 15 or 16 characters, counted after the CharSequence setter has
        // stripped spaces.
        return !TextUtils.isEmpty(cardNumber) && cardNumber.length() >= 15 && cardNumber.length() <= 16;
    }

    private boolean validateExpirationDate() {
        final Calendar calendar = Calendar.getInstance();
        // Unboxes both Integers, so it must run after validateMonthFormat has ruled out null. A
        // year later than the current one passes whatever the month. In the current year, the
        // stored month must be greater than calendar.get(Calendar.MONTH).
        return expirationYear > calendar.get(Calendar.YEAR) ||
               (calendar.get(Calendar.YEAR) == expirationYear && expirationMonth > calendar.get(Calendar.MONTH));
    }

    private boolean validateFullName() {
        // Throws on a null name, so isValidCreditCard tests emptiness before calling it.
        return !fullName.isEmpty();
    }

    private boolean validateMonthFormat() {
        // Requires both parts to be present and a month from 1 to 12; the year's range is not
        // checked.
        return expirationYear != null && expirationMonth != null &&
               expirationMonth > 0 && expirationMonth < 13;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCcv2() {
        return ccv2;
    }

    /**
     * Returns credit card expiration date in string format (MM/YY) (for example: 01/23)
     *
     * @return Expiration date
     */
    public String getExpirationDateString() {
        String expirationDate = "";
        if (expirationYear != null && expirationMonth != null) {
            // Zero-pads single-digit months and shortens the year by subtracting 2000, so month 3
            // and year 2027 give "03/27". If either part is null, the result stays "".
            expirationDate = (expirationMonth < 10 ? "0" : "") + expirationMonth + "/" + (expirationYear - 2000);
        }
        return expirationDate;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public String getFullName() {
        return fullName;
    }

    public Boolean getGrandfather() {
        return grandfather;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Checks if credit card object has valid number, date, ccv2 and full name.
     *
     * @return Returns the validation result code.
     * <p/>
     * @see CreditCard#VALID_CARD
     * @see CreditCard#ERROR_EMPTY_CARD_NUMBER
     * @see CreditCard#ERROR_INVALID_CARD_NUMBER
     * @see CreditCard#ERROR_EMPTY_CCV2
     * @see CreditCard#ERROR_INVALID_CCV2
     * @see CreditCard#ERROR_EMPTY_EXPIRE_DATE
     * @see CreditCard#ERROR_INVALID_EXPIRE_DATE
     * @see CreditCard#ERROR_EMPTY_NAME
     * @see CreditCard#ERROR_INVALID_NAME
     */
    @CreditCardValidationResponse
    public int isValidCreditCard() {
        // Checks run in this order: name, number, security code, name again, then expiry. Each
        // step tests emptiness before format, and the first failure returns its code.
        if (!TextUtils.isEmpty(fullName)) {
            if (validateFullName()) {
                if (!TextUtils.isEmpty(cardNumber)) {
                    if (validateCreditCardNumber()) {
                        if (!TextUtils.isEmpty(ccv2)) {
                            if (validateCcv()) {
                                if (!TextUtils.isEmpty(fullName)) {
                                    if (validateFullName()) {
                                        // Concatenating a null Integer gives the text "null", so
                                        // this test passes for null parts, and validateMonthFormat
                                        // then returns the format error.
                                        if (!TextUtils.isEmpty(expirationMonth + "") &&
                                            !TextUtils.isEmpty(expirationYear + "")) {
                                            if (validateMonthFormat()) {
                                                if (validateExpirationDate()) {
                                                    return VALID_CARD;
                                                } else {
                                                    return ERROR_INVALID_EXPIRE_DATE;
                                                }
                                            } else {
                                                return ERROR_INVALID_EXPIRE_DATE_FORMAT;
                                            }
                                        } else {
                                            return ERROR_EMPTY_EXPIRE_DATE;
                                        }
                                    } else {
                                        return ERROR_INVALID_EXPIRE_DATE;
                                    }
                                } else {
                                    return ERROR_INVALID_EXPIRE_DATE;
                                }
                            } else {
                                return ERROR_INVALID_CCV2;
                            }
                        } else {
                            return ERROR_EMPTY_CCV2;
                        }
                    } else {
                        return ERROR_INVALID_CARD_NUMBER;
                    }
                } else {
                    return ERROR_EMPTY_CARD_NUMBER;
                }
            } else {
                return ERROR_INVALID_NAME;
            }
        } else {
            return ERROR_EMPTY_NAME;
        }
    }

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({VALID_CARD, ERROR_INVALID_CARD_NUMBER, ERROR_EMPTY_CARD_NUMBER, ERROR_INVALID_CCV2, ERROR_EMPTY_CCV2,
             ERROR_INVALID_EXPIRE_DATE_FORMAT, ERROR_INVALID_EXPIRE_DATE, ERROR_EMPTY_EXPIRE_DATE, ERROR_INVALID_NAME,
             ERROR_EMPTY_NAME})
    public @interface CreditCardValidationResponse {

    }

    /**
     * Must mirror writeToParcel. The leading type marker is read first, then the base fields,
     * whose own type read replaces it. This class's fields follow in written order.
     */
    @Override
    public void readFromParcel(Parcel in) {
        setType((String) in.readValue(String.class.getClassLoader()));

        super.readFromParcel(in);

        fullName = (String) in.readValue(String.class.getClassLoader());
        label = (String) in.readValue(String.class.getClassLoader());
        cardNumber = (String) in.readValue(String.class.getClassLoader());
        expirationMonth = (Integer) in.readValue(Integer.class.getClassLoader());
        expirationYear = (Integer) in.readValue(Integer.class.getClassLoader());
        ccv2 = (String) in.readValue(String.class.getClassLoader());
        grandfather = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Sets CCV2 code
     *
     * @param ccv2 Cvv2 code.
     */
    public void setCcv2(String ccv2) {
        this.ccv2 = ccv2;
    }

    /**
     * Sets CCV2 code
     *
     * @param ccv2 Cvv2 code.
     */
    public void setCvv2(CharSequence ccv2) {
        // Stores the text unchanged, unlike setCardNumber, which strips spaces.
        this.ccv2 = ccv2.toString();
    }

    /**
     * Parses  and sets expiration date of the credit card.
     *
     * @param expirationDate Expiration date of the credit card in format MM/YY.
     */
    public void setExpirationDateString(CharSequence expirationDate) {
        // Splits on "/" and adds 2000 to the year, so "07/26" sets month 7 and year 2026. Any
        // parse failure is swallowed. Input such as "07" sets the month before the missing year
        // part throws, leaving the year as it was. An empty string changes nothing.
        try {
            final String expirationDateString = expirationDate.toString();
            if (!expirationDateString.isEmpty()) {
                final String[] data = expirationDateString.split("/");
                setExpirationMonth(Integer.parseInt(data[0]));
                setExpirationYear(Integer.parseInt(data[1]) + 2000);
            }
        } catch (Exception e) {
            // Malformed input is ignored.
        }
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setGrandfather(Boolean grandfather) {
        this.grandfather = grandfather;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the type name ahead of the base fields. readFromParcel reads this value first, so
        // the two orders must change together.
        dest.writeValue("CREDIT_CARD");

        super.writeToParcel(dest, flags);

        // writeValue keeps nulls, so unset expiry parts and grandfather survive the round trip as
        // null.
        dest.writeValue(fullName);
        dest.writeValue(label);
        dest.writeValue(cardNumber);
        dest.writeValue(expirationMonth);
        dest.writeValue(expirationYear);
        dest.writeValue(ccv2);
        dest.writeValue(grandfather);
    }
}
