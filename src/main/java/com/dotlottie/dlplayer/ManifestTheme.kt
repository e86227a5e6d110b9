/*
 * Required id and nullable name, both reassignable; copy and equals cover both fields.
 */
package com.dotlottie.dlplayer

data class ManifestTheme (
    var `id`: kotlin.String, 
    var `name`: kotlin.String?) {
    
    companion object
}
