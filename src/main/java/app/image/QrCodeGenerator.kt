/*
 * Encodes a string as a square QR code bitmap with ZXing. createQrCode turns its non-empty string
 * options into encoder hints and encodes to a bit matrix. Each dark module takes either a pixel
 * from a logo stretched over the whole code or a plain colour. A second image can then be drawn at
 * the centre through overlayLogo, which also works as a standalone call.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.util.Hashtable

object QrCodeGenerator {

    fun createQrCode(
        content: String,
        widthAndHeight: Int,
        character_set: String = "UTF-8",
        error_correction: String = "H",
        margin: String = "0",
        colorBlack: Int = Color.BLACK,
        colorWhite: Int = Color.WHITE,
        logoBitmap: Bitmap? = null,
        overlayBitmap: Bitmap? = null,
        overlayBitmapRatio: Float = 0.2f,
    ): Bitmap? {
        // Empty content or a non-positive size returns null without encoding anything.
        if (TextUtils.isEmpty(content)) {
            return null
        }
        if (widthAndHeight <= 0) {
            return null
        }
        try {
            // A hint is added only when its string is non-empty, so passing an empty string leaves
            // that setting at the writer's default.
            val hints = Hashtable<EncodeHintType, String>()
            if (!TextUtils.isEmpty(character_set)) {
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }

            // The writer scales the modules up to fill the requested square, giving a matrix at
            // least widthAndHeight cells on each side.
            val matrix: BitMatrix = QRCodeWriter().encode(
                content,
                BarcodeFormat.QR_CODE,
                widthAndHeight,
                widthAndHeight,
                hints
            )
            // The logo is stretched to the full code size, ignoring its aspect ratio, so every
            // dark module can read the logo pixel at the same coordinates.
            val logo =
                logoBitmap?.let {
                    Bitmap.createScaledBitmap(logoBitmap, widthAndHeight, widthAndHeight, false)
                }
            val pixels = IntArray(widthAndHeight * widthAndHeight)
            for (y in 0 until widthAndHeight) {
                for (x in 0 until widthAndHeight) {
                    // Pixels are filled row by row. Dark modules get a logo colour or colorBlack,
                    // and light modules get colorWhite. With a 200 px code, (x=5, y=3) lands at
                    // index 605.
                    pixels[y * widthAndHeight + x] =
                        if (matrix[x, y]) {
                            logo?.getPixel(x, y) ?: colorBlack
                        } else {
                            colorWhite
                        }
                }
            }

            var bitmap = Bitmap.createBitmap(
                widthAndHeight,
                widthAndHeight,
                Bitmap.Config.ARGB_8888,
            )
            bitmap.setPixels(pixels, 0, widthAndHeight, 0, 0, widthAndHeight, widthAndHeight)

            // If overlayLogo returns null, the plain code is kept.
            if (overlayBitmap != null) {
                bitmap = overlayLogo(bitmap, overlayBitmap, overlayBitmapRatio) ?: bitmap
            }
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Draws logo centred on a new copy of src, sized to scaleFactor of each side of src. A null
     * src gives null, a null logo returns src itself, and a factor outside 0 to 1 falls back to
     * 0.2.
     */
    fun overlayLogo(src: Bitmap?, logo: Bitmap?, scaleFactor: Float): Bitmap? {
        if (src == null) {
            return null
        }
        if (logo == null) {
            return src
        }

        var sizeScale = scaleFactor
        if (scaleFactor < 0 || scaleFactor > 1) {
            sizeScale = 0.2f
        }
        val srcWidth = src.width
        val srcHeight = src.height
        val logoWidth = logo.width
        val logoHeight = logo.height
        val result = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.drawBitmap(src, 0f, 0f, null)
        // Scaling around the centre keeps the centred logo centred. With src 400, logo 100 and
        // factor 0.2, the scale is 0.8, so a logo drawn at 150 to 250 ends at 160 to 240, which is
        // 80 px or 20% of the side.
        canvas.scale(
            sizeScale * srcWidth / logoWidth,
            sizeScale * srcHeight / logoHeight,
            srcWidth / 2f,
            srcHeight / 2f,
        )
        canvas.drawBitmap(
            logo,
            (srcWidth / 2 - logoWidth / 2).toFloat(),
            (srcHeight / 2 - logoHeight / 2).toFloat(),
            null,
        )
        return result
    }
}
