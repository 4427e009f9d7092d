package net.miridex.medical.core

import android.content.Context
import android.text.Html
import android.text.Spanned
import okio.ByteString.Companion.encodeUtf8
import java.text.NumberFormat
import java.util.Locale

/**
 * Small helpers; members are @JvmStatic because the data-binding classes call them statically.
 */
object Tools {

    object Currency {
        // Grouped digits and the rial suffix, e.g. 1,250,000 ریال. A null amount reads as 0.
        @JvmStatic
        fun rial(amount: Number?): String =
            NumberFormat.getIntegerInstance(Locale.US).format(amount?.toLong() ?: 0L) + " ریال"
    }

    object IntNumber {
        @JvmStatic
        fun intFormatted(number: Number?): Int? = number?.toInt()
    }

    object Str {
        @JvmStatic
        fun html(text: String?): Spanned = Html.fromHtml(text ?: "", Html.FROM_HTML_MODE_COMPACT)
    }

    object TextFormat {
        @JvmStatic
        fun replaceBrWithNewLine(input: String): String =
            input.replace(Regex("<br\\s*/?>", RegexOption.IGNORE_CASE), "\n")
    }

    object Convertor {
        // mm:ss
        @JvmStatic
        fun millisToTime(millis: Long): String {
            val seconds = millis / 1000
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
        }
    }

    object Display {
        @JvmStatic
        fun convertDpToPixel(dp: Float, context: Context): Float =
            dp * context.resources.displayMetrics.density
    }

    object Authorization {
        // Same form as BaseNetwork.basicAuthorization: the token is the user name.
        @JvmStatic
        fun basicAuthorization(mobile: String, token: String): String =
            "Basic ${"$token:$mobile".encodeUtf8().base64()}"
    }

    object NationalCode {
        // The Iranian national code: ten digits, the last a mod-11 check digit.
        @JvmStatic
        fun isValid(code: String?): Boolean {
            if (code == null || !code.matches(Regex("\\d{10}"))) return false
            val digits = code.map { it - '0' }
            val r = (0..8).sumOf { digits[it] * (10 - it) } % 11
            return digits[9] == if (r < 2) r else 11 - r
        }
    }
}
