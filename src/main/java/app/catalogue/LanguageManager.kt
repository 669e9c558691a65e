package app.catalogue

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

object LanguageManager {

    /**
     * The preference key under which syncLanguage stores the chosen code.
     */
    @JvmField
    val languageKey = stringPreferencesKey("language")

    // Language code to display name; an empty code follows the system locale.
    val languages = listOf(
        Pair("", "System"),
        Pair("en", "English"),
        Pair("pt", "Português"),
        Pair("es", "Español"),
        Pair("fr", "Français"),
        Pair("de", "Deutsch"),
        Pair("it", "Italiano"),
        Pair("pl", "Polski"),
        Pair("ar", "العربية"),
        Pair("ja", "日本語"),
        Pair("ko", "한국어"),
        Pair("zh", "中文"),
    )

    // Applies the chosen language to the app through AppCompat's per-app locales.
    fun applyLanguage(langCode: String) {
        // An empty locale list makes AppCompat follow the system locale. A non-empty code is
        // parsed as a BCP 47 language tag.
        val locales = if (langCode.isEmpty()) LocaleListCompat.getEmptyLocaleList()
                      else LocaleListCompat.forLanguageTags(langCode)
        AppCompatDelegate.setApplicationLocales(locales)
    }

    // Saves the chosen language to the preferences, then applies it.
    suspend fun syncLanguage(context: Context, langCode: String) {
        // The code is saved before it is applied, so if the edit throws, the language is left
        // unchanged.
        context.settingsDataStore.edit { it[languageKey] = langCode }
        applyLanguage(langCode)
    }

    /** Stores the chosen language (WriteStringAction2), then applies it. */
    suspend fun update(context: Context, langCode: String) {
        @Suppress("UNCHECKED_CAST")
        context.settingsDataStore.edit(WriteStringAction2(langCode, null) as suspend (MutablePreferences) -> Unit)
        applyLanguage(langCode)
    }
}
