/*
 * An exception with the fixed message "no-data" that carries no cause and no extra fields.
 */
package tv.chili.userdata.android.download.exception

class NoData : Exception("no-data")
