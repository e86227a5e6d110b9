package tv.chili.catalog.android.models;

/**
 * One asset of a {@link Gallery}; the gallery only keeps the list, nothing reads an asset's fields.
 */
public class Asset {
}
