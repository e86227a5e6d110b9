/*
 * Holds a screen's width, height, density and dpi and derives its diagonal size in inches.
 * Equality and hashing cover all four values, so two specs match only when every value matches.
 */
package tv.core.klimt

import kotlin.math.pow
import kotlin.math.sqrt

class Spec(width: Int, height: Int, density: Float, dpi: Int) {
     var width: Int = width
     var height: Int = height
     var density: Float = density
     val dpi: Int = dpi

    // Screen diagonal in inches, from the pixel size and the dpi
    fun inches() : Float = sqrt((width*density).pow(2) + (height*density).pow(2)) / dpi

    override fun toString(): String {
        return "Spec(width=$width, height=$height, dpi=$dpi, density=$density, inches: ${this.inches()}))"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Spec) return false
        if (this.width != other.width) return false
        if (this.height != other.height) return false
        if (this.density.compareTo(other.density) != 0) return false
        if (this.dpi != other.dpi) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the same four fields that equals compares, so equal specs hash alike.
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + dpi.hashCode()
        return result
    }
}
