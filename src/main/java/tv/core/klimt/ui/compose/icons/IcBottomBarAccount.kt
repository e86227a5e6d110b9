/*
 * Builds a 24 by 24 white vector icon on the first read of the property, then returns that same
 * ImageVector on every later read. The getter checks a private nullable field. If the field is
 * empty, it builds the image with ImageVector.Builder and stores it there. That field is the only
 * state, and no call has to come first. One NonZero path holds four contours: an oval near the
 * top, a wide shape below it, and two circles. The circles are wound in opposite directions, so
 * they leave a ring between radius about 8.7 and 10.
 */
package tv.core.klimt.ui.compose.icons

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

val icBottomBarAccount: ImageVector
    get() {
        // Once the first read has stored the built image, this early return hands back that stored
        // instance without building it again.
        if (_account != null) return _account!!
        // The 24 by 24 viewport matches the 24 dp default size, so one path unit is one dp at the
        // default size. At other sizes, every coordinate scales together.
        _account =
            ImageVector.Builder(
                    name = "Account",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                )
                .apply {
                    // Only the fill paints, because no stroke brush is passed and so the stroke
                    // values draw nothing. NonZero leaves a point empty only when the windings of
                    // the contours around it cancel to zero, so the direction of each contour
                    // decides where holes appear.
                    path(
                        fill = SolidColor(Color(0xFFFFFFFF)),
                        fillAlpha = 1f,
                        strokeAlpha = 1f,
                        strokeLineWidth = 0f,
                        strokeLineCap = StrokeCap.Butt,
                        strokeLineJoin = StrokeJoin.Miter,
                        strokeLineMiter = 4f,
                        pathFillType = PathFillType.NonZero,
                    ) {
                        // The oval spans x 8.6 to 15.4 and y 6.2 to 13.6. It runs bottom, right,
                        // top, left, the same direction as the outer circle, so it adds +1 inside
                        // the ring's empty centre and is filled.
                        moveTo(12f, 13.6351f)
                        curveTo(12.6381f, 13.6351f, 13.2147f, 13.4706f, 13.7298f, 13.1416f)
                        curveTo(14.2449f, 12.8125f, 14.652f, 12.3639f, 14.9511f, 11.7956f)
                        curveTo(15.2503f, 11.2273f, 15.3998f, 10.5876f, 15.3998f, 9.8764f)
                        curveTo(15.3998f, 9.2117f, 15.2486f, 8.6002f, 14.9462f, 8.0419f)
                        curveTo(14.6437f, 7.4835f, 14.235f, 7.0366f, 13.7198f, 6.7009f)
                        curveTo(13.2047f, 6.3652f, 12.6314f, 6.1974f, 12f, 6.1974f)
                        curveTo(11.3686f, 6.1974f, 10.7953f, 6.3652f, 10.2802f, 6.7009f)
                        curveTo(9.765f, 7.0366f, 9.3546f, 7.4835f, 9.0489f, 8.0419f)
                        curveTo(8.7431f, 8.6002f, 8.5936f, 9.2117f, 8.6002f, 9.8764f)
                        curveTo(8.6068f, 10.5876f, 8.7597f, 11.2256f, 9.0588f, 11.7906f)
                        curveTo(9.3579f, 12.3556f, 9.7634f, 12.8026f, 10.2752f, 13.1316f)
                        curveTo(10.787f, 13.4606f, 11.3619f, 13.6284f, 12f, 13.6351f)
                        close()
                        // This shape spans x 5.23 to 18.77 and y 15.34 to 21.37 and is traced in
                        // the outer circle's direction. Where it crosses into the ring, the
                        // windings add up to 2, which NonZero still fills.
                        moveTo(18.7697f, 18.5005f)
                        lineTo(18.7498f, 18.4207f)
                        curveTo(18.5636f, 17.9422f, 18.1665f, 17.4669f, 17.5583f, 16.995f)
                        curveTo(16.9502f, 16.5231f, 16.1725f, 16.1293f, 15.2253f, 15.8136f)
                        curveTo(14.2782f, 15.4978f, 13.2031f, 15.34f, 12f, 15.34f)
                        curveTo(10.8036f, 15.34f, 9.7335f, 15.4962f, 8.7896f, 15.8086f)
                        curveTo(7.8458f, 16.121f, 7.0665f, 16.5131f, 6.4517f, 16.985f)
                        curveTo(5.8368f, 17.457f, 5.4364f, 17.9289f, 5.2502f, 18.4008f)
                        lineTo(5.2303f, 18.5005f)
                        curveTo(5.8152f, 19.0987f, 6.4982f, 19.6122f, 7.2792f, 20.0409f)
                        curveTo(8.0602f, 20.4696f, 8.8611f, 20.7986f, 9.6819f, 21.0279f)
                        curveTo(10.5028f, 21.2572f, 11.2788f, 21.3719f, 12.01f, 21.3719f)
                        curveTo(12.7345f, 21.3719f, 13.5055f, 21.2589f, 14.323f, 21.0329f)
                        curveTo(15.1406f, 20.8069f, 15.9349f, 20.4796f, 16.7059f, 20.0508f)
                        curveTo(17.4769f, 19.6221f, 18.1648f, 19.1053f, 18.7697f, 18.5005f)
                        close()
                        // The outer circle has radius 10 around (12, 12). It starts at the bottom
                        // point and goes through the right side first, and this direction counts
                        // as +1 winding.
                        moveTo(12f, 22f)
                        curveTo(13.3692f, 22f, 14.657f, 21.7391f, 15.8634f, 21.2174f)
                        curveTo(17.0698f, 20.6956f, 18.1333f, 19.9761f, 19.0538f, 19.0588f)
                        curveTo(19.9744f, 18.1416f, 20.6956f, 17.0781f, 21.2174f, 15.8684f)
                        curveTo(21.7391f, 14.6587f, 22f, 13.3692f, 22f, 12f)
                        curveTo(22f, 10.6308f, 21.7391f, 9.343f, 21.2174f, 8.1366f)
                        curveTo(20.6956f, 6.9302f, 19.9744f, 5.8667f, 19.0538f, 4.9462f)
                        curveTo(18.1333f, 4.0256f, 17.0681f, 3.3044f, 15.8584f, 2.7826f)
                        curveTo(14.6487f, 2.2609f, 13.3593f, 2f, 11.99f, 2f)
                        curveTo(10.6208f, 2f, 9.333f, 2.2609f, 8.1266f, 2.7826f)
                        curveTo(6.9202f, 3.3044f, 5.8584f, 4.0256f, 4.9412f, 4.9462f)
                        curveTo(4.0239f, 5.8667f, 3.3044f, 6.9302f, 2.7826f, 8.1366f)
                        curveTo(2.2609f, 9.343f, 2f, 10.6308f, 2f, 12f)
                        curveTo(2f, 13.3692f, 2.2609f, 14.6587f, 2.7826f, 15.8684f)
                        curveTo(3.3044f, 17.0781f, 4.0256f, 18.1416f, 4.9462f, 19.0588f)
                        curveTo(5.8667f, 19.9761f, 6.9302f, 20.6956f, 8.1366f, 21.2174f)
                        curveTo(9.343f, 21.7391f, 10.6308f, 22f, 12f, 22f)
                        close()
                        // The inner circle has radius 8.7039, which is 12 minus 3.2961. It is
                        // traced bottom, left, top, right, opposite to the outer circle, so inside
                        // it the windings sum to 0. The centre stays empty except where the oval
                        // and the lower shape add +1.
                        moveTo(12f, 20.7039f)
                        curveTo(10.7969f, 20.7039f, 9.6687f, 20.4796f, 8.6152f, 20.0309f)
                        curveTo(7.5616f, 19.5823f, 6.6361f, 18.9591f, 5.8385f, 18.1615f)
                        curveTo(5.0409f, 17.3639f, 4.4177f, 16.4384f, 3.9691f, 15.3848f)
                        curveTo(3.5204f, 14.3313f, 3.2961f, 13.2031f, 3.2961f, 12f)
                        curveTo(3.2961f, 10.7969f, 3.5204f, 9.6687f, 3.9691f, 8.6152f)
                        curveTo(4.4177f, 7.5616f, 5.0409f, 6.6361f, 5.8385f, 5.8385f)
                        curveTo(6.6361f, 5.0409f, 7.56f, 4.4161f, 8.6102f, 3.9641f)
                        curveTo(9.6603f, 3.5121f, 10.787f, 3.2861f, 11.99f, 3.2861f)
                        curveTo(13.1997f, 3.2861f, 14.3297f, 3.5121f, 15.3799f, 3.9641f)
                        curveTo(16.43f, 4.4161f, 17.3556f, 5.0409f, 18.1565f, 5.8385f)
                        curveTo(18.9575f, 6.6361f, 19.5839f, 7.5616f, 20.0359f, 8.6152f)
                        curveTo(20.4879f, 9.6687f, 20.7139f, 10.7969f, 20.7139f, 12f)
                        curveTo(20.7139f, 13.2031f, 20.4879f, 14.3313f, 20.0359f, 15.3848f)
                        curveTo(19.5839f, 16.4383f, 18.9608f, 17.3639f, 18.1665f, 18.1615f)
                        curveTo(17.3722f, 18.9591f, 16.4483f, 19.5823f, 15.3948f, 20.0309f)
                        curveTo(14.3413f, 20.4796f, 13.2097f, 20.7039f, 12f, 20.7039f)
                        close()
                    }
                }
                .build()
        return _account!!
    }

/**
 * Holds the getter's cached image. It stays null until the first read, and nothing in this file
 * clears it.
 */
private var _account: ImageVector? = null
