package com.selligent.sdk;

/**
 * <p>Determine the type of message</p>
 */
public enum SMMessageType {
    /**
     * <p>Type Undefined</p>
     */
    Undefined(-2),
    /**
     * <p>Type Hidden</p>
     */
    Hidden(-1),
    /**
     * <p>Type Alert</p>
     */
    Alert(0),
    /**
     * <p>Type Html</p>
     */
    Html(1),
    /**
     * <p>Type Url</p>
     */
    Url(2),
    /**
     * <p>Type Image</p>
     */
    Image(3),
    /**
     * <p>Type Map</p>
     */
    Map(4),
    /**
     * <p>Type Passbook</p>
     */
    Passbook(5);

    /**
     * <p>The identifier of the message type</p>
     */
    private final int id;

    /**
     * <p>The constructor of the enumeration</p>
     */
    SMMessageType(int value) {
        // The ids passed here must stay in step with the cases in fromInteger.
        this.id = value;
    }

    /**
     * <p>Get the enum value using an integer</p>
     *
     * @param value : integer representing one of the numbers of the enum
     */
    public static SMMessageType fromInteger(int value) {
        switch (value) {
            case -2:
                return Undefined;
            case -1:
                return Hidden;
            case 0:
                return Alert;
            case 1:
                return Html;
            case 2:
                return Url;
            case 3:
                return Image;
            case 4:
                return Map;
            case 5:
                return Passbook;
        }
        return null;
    }

    /**
     * <p>Returns the value of the enum</p>
     */
    public int getValue() {
        return this.id;
    }
}
