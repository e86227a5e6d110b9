/*
 * Holds one sort option with an id, a display label and a checked flag, normally created through
 * the companion Builder.
 */
package tv.chili.common.android.libs.chilling

/**
 * To use this class, use the Builder class:
 * ChillingSortItem item = ChillingSortItem.Builder.setId(id).setLabel(label).build();
 */
data class ChillingSortItem(
        var id: String,
        var label: String,
        var checked: Boolean = false
) {
    /**
     * Builder state lives in the single companion object, so all callers share the last id and
     * label set; both setters must run before build, or reading an unset lateinit property throws.
     */
    companion object Builder {
        lateinit var id: String
        lateinit var label: String

        fun setId(id: String) = apply { this.id = id }
        fun setLabel(label: String) = apply { this.label = label }

        /**
         * Built items always start unchecked.
         */
        fun build() = ChillingSortItem(id, label)
    }

    /**
     * Compares checked too, so the same option in a toggled state is unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChillingSortItem) return false

        if (id != other.id) return false
        if (label != other.label) return false
        if (checked != other.checked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (if (checked) 1 else 0)
        return result
    }

    /**
     * Returns only the label, so the item displays as its label text.
     */
    override fun toString(): String {
        return label
    }
}
