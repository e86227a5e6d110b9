package tv.core.klimt.utils

/**
 * Values are width over height: below 1 is portrait, above 1 landscape, e.g. 16/9 ≈ 1.78.
 */
enum class Orientation(val value: Float) {
    PORTRAIT_9_16(0.575f), // 9:16 Aspect Ratio
    PORTRAIT_4_5(0.8f), // 4:5 Aspect Ratio
    PORTRAIT_2_3(0.66666667f), // 2:3 Aspect Ratio
    LANDSCAPE_3_1(3.0f), // 3:1 Aspect Ratio
    LANDSCAPE_4_1(4.0f), // 4:1 Aspect Ratio
    LANDSCAPE_5_1(5.0f), // 5:1 Aspect Ratio
    LANDSCAPE_16_9(1.7777778f), // 16:9 Aspect Ratio
    FLOATING_BANNER_SAFE_AREA(1.9f),
    SQUARE(1.0f), // 1:1 aspect ratio
    NONE(0f)
}
