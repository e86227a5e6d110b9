package tv.chili.common.android.libs.data;

import org.jetbrains.annotations.NotNull;

/**
 * Model that contains phone prefix information.
 *
 */
public class PhonePrefix {
    /**
     * A number of -1 marks an entry without a prefix. Such an entry is displayed by its label
     * instead.
     */
    private String  code;
    private int     number;
    private final String labelString;

    /**
     * Constructor
     *
     * @param code   country code
     * @param number phone prefix
     */
    public PhonePrefix(final String code, final int number) {
        // With this constructor the label is empty.
        this(code, number, "");
    }

    /**
     * Constructor
     *
     * @param code   country code
     * @param number phone prefix
     * @param string label shown when the number is -1
     */
    public PhonePrefix(final String code, final int number, final String string) {
        this.code = code;
        this.number = number;
        labelString = string;
    }

    public String getCode() {
        return code;
    }

    public String getLabelString() {
        return labelString;
    }

    public int getNumber() {
        return number;
    }

    public void setCode(final String code) {
        this.code = code;
    }

    public void setNumber(final int number) {
        this.number = number;
    }

    @NotNull
    @Override
    public String toString() {
        // ArrayAdapter displays items through toString(). For example, ("IT", 39) shows as "IT
        // (39)".
        if(number == -1)
            return labelString;

        return this.code + " (" + number + ")";
    }
}
