package tv.chili.catalog.android.merchandise.models;

import androidx.annotation.Nullable;

/**
 * A filter the user chose on the merchandise page: its id, its kind (for example "franchise"), the
 * label shown on its chip and, for a franchise, the franchise's type.
 */
public class MerchandiseFilter {
    private final String id;
    private final String type;
    private final String label;
    @Nullable
    private final String franchiseType;

    public MerchandiseFilter(String id, String type, String label, @Nullable String franchiseType) {
        this.id = id;
        this.type = type;
        this.label = label;
        this.franchiseType = franchiseType;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getLabel() {
        return label;
    }

    @Nullable
    public String getFranchiseType() {
        return franchiseType;
    }
}
