/*
 * Shared JSON settings that skip unknown keys and always write default values.
 */
package app.squad

import kotlinx.serialization.json.Json

internal val DraftJson = Json {
    ignoreUnknownKeys = true; encodeDefaults = true
}

/**
 * Joins list items, each as text, with two spaces between them.
 */
internal val joinEntries: (List<*>) -> String = { it.joinToString("  ") }
