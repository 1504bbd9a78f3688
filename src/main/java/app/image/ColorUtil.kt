/*
 * Mixes two ARGB colors channel by channel.
 */
package app.image

import android.graphics.Color

object ColorUtil {

    /**
     * Each of alpha, red, green and blue moves linearly from fromColor toward toColor and is
     * truncated. Fraction 0 gives fromColor and 1 gives toColor; red going from 0 to 255 at 0.5
     * gives 127.
     */
    fun blendColor(fromColor: Int, toColor: Int, fraction: Float): Int {

        val fromRed = Color.red(fromColor)
        val fromGreen = Color.green(fromColor)
        val fromBlue = Color.blue(fromColor)
        val fromAlpha = Color.alpha(fromColor)
        val toRed = Color.red(toColor)
        val toGreen = Color.green(toColor)
        val toBlue = Color.blue(toColor)
        val toAlpha = Color.alpha(toColor)

        val newRed = (fromRed + (toRed - fromRed) * fraction).toInt()
        val newGreen = (fromGreen + (toGreen - fromGreen) * fraction).toInt()
        val newBlue = (fromBlue + (toBlue - fromBlue) * fraction).toInt()
        val newAlpha = (fromAlpha + (toAlpha - fromAlpha) * fraction).toInt()

        return Color.argb(newAlpha, newRed, newGreen, newBlue)
    }
}
