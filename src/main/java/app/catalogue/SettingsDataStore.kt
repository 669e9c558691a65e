package app.catalogue

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import catalogue.SettingsStore

/** The app's settings: dark mode, dynamic colour, sound, language, team name. */
val Context.settingsDataStore: DataStore<Preferences> by SettingsStore.delegate
