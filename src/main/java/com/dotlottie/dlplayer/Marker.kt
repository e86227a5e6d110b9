/*
 * Named entry with float time and duration, all mutable and compared by equals.
 */
package com.dotlottie.dlplayer

data class Marker (
    var `name`: kotlin.String, 
    var `time`: kotlin.Float, 
    var `duration`: kotlin.Float) {
    
    companion object
}
