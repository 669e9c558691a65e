package app.data

import androidx.datastore.preferences.core.Preferences
import app.catalogue.AdsAndReview
import app.catalogue.LanguageManager
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted settings Preferences to one setting, by variant, and hands it on: 4 the language
 * code ("" follows the system), 7 sound on, 9 dark mode (null until chosen), 10 dynamic colour.
 */
class SeasonRepository(private val collector: FlowCollector<Any?>, private val variant: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        collector.emit(
            when (variant) {
                4 -> preferences[LanguageManager.languageKey] ?: ""
                7 -> preferences[AdsAndReview.soundEnabledKey] ?: true
                9 -> preferences[AdsAndReview.darkModeKey]
                10 -> preferences[AdsAndReview.dynamicColorKey] ?: false
                else -> throw IllegalArgumentException("No setting for variant $variant")
            }
        )
    }
}
