/*
 * Languages offered for selection, each pairing a display name in its own script with a locale
 * language code.
 */
package com.renmevio.phonecleaner.data

enum class LanguageItem(val languageName: String, val languageCode: String) {

    ENGLISH("English", "en"),
    CHINES("中文", "zh"),
    FRENCH("Français", "fr"),
    DUTCH("Dutch", "nl"),
    ESPANOL("Español", "es"),
    /**
     * This name and the Persian one are written as Unicode escapes instead of literal characters.
     */
    ARABI("\u0639\u0631\u0628\u0649", "ar"),
    BANGALI("বাংলা", "bn"),
    GERMAN("Deutsche", "de"),
    HINDI("हिंदी", "hi"),
    INDO("Bahasa Indonesia", "in"),
    ITALIAN("Italiana", "it"),
    MELAYU("Melayu", "ms"),
    KOREAN("한국어", "ko"),
    JAPANESE("日本語", "ja"),
    RUSSIAN("русский", "ru"),
    SVENSILA("Svenska", "sv"),
    DANISH("dansk", "da"),
    THAI("ไทย", "th"),
    /**
     * Hebrew uses iw and Indonesian uses in, the older ISO 639 codes that Java's Locale has long
     * used.
     */
    HEBREW("עברית", "iw"),
    TURKISH("Türk", "tr"),
    PORTUGUES("Português", "pt"),
    KURDISH("Kurdî", "ku"),
    PERSIAN("\u0641\u0627\u0631\u0633\u06cc", "fa"),

}
