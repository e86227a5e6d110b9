// Stand-in for a missing core piece of the vendored push and in-app messaging SDK (com.selligent.sdk):
// the kinds of in-app content, with the codes the server sends.
package com.selligent.sdk;

public enum SMContentType {
    Html(0),
    Image(1),
    Url(2);

    private final int value;

    SMContentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /** Unknown codes give null. */
    public static SMContentType fromInteger(int value) {
        for (SMContentType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }
}
