/*
 * Mutable pair of a required id and nullable name; data-class equality compares both fields.
 */
package com.dotlottie.dlplayer

data class ManifestStateMachine (
    var `id`: kotlin.String, 
    var `name`: kotlin.String?) {
    
    companion object
}
