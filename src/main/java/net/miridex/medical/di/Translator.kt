/*
 * Builds two ML Kit translators that both take Persian ("fa") text, one producing English and one
 * producing Arabic.
 */
package net.miridex.medical.di

import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.TranslatorOptions

object Translator {
    private val faToEnOptions = TranslatorOptions.Builder()
        .setSourceLanguage("fa")
        .setTargetLanguage("en")
        .build()
    /**
     * Created when Translator is first accessed, then shared by every caller.
     */
    val persianToEnglishTranslator = Translation.getClient(faToEnOptions)

    private val faToArOptions = TranslatorOptions.Builder()
        .setSourceLanguage("fa")
        .setTargetLanguage("ar")
        .build()
    val persianToArabicTranslator = Translation.getClient(faToArOptions)
}
