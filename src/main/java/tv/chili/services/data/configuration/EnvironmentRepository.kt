/*
 * Stores, reads back and clears the saved environment selection.
 */
package tv.chili.services.data.configuration

interface EnvironmentRepository {
    fun save(environmentModel: EnvironmentModel)
    fun find(): EnvironmentModel
    fun clearSelected()
}
