package tv.core.klimt.ui.compose.atoms.buttons

/**
 * Content order angabe für Icon und Text im Square Button.
 *
 * Legt die Reihenfolge des Buttoninhalts fest, dabei steht End
 * für die Reihenfolge des Buttoninhalts erst die Buttonbeschriftung und dann das Icon.
 */
enum class ContentOrder {
    /**
     * Inverse of END: icon first, then label.
     */
    START,
    END
}
