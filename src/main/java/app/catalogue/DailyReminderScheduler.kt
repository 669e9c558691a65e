package app.catalogue

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.seltevan.data.DailyChallengeReminder
import java.util.concurrent.TimeUnit

/** The daily challenge reminder: the settings flag and the daily WorkManager job it switches. */
object DailyReminderScheduler {
    const val WORK_NAME = "daily_challenge_reminder"

    @JvmField
    val reminderEnabledKey: Preferences.Key<Boolean> = booleanPreferencesKey("daily_reminder_enabled")

    /** Stores the flag, then schedules the reminder once a day when it is on and cancels it when it is off. */
    @Suppress("UNCHECKED_CAST")
    suspend fun scheduleReminder(context: Context, enabled: Boolean) {
        context.settingsDataStore.edit(WriteFlagAction2(enabled, null) as suspend (MutablePreferences) -> Unit)
        val workManager = WorkManager.getInstance(context)
        if (enabled) {
            val request = PeriodicWorkRequest.Builder(DailyChallengeReminder::class.java, 1, TimeUnit.DAYS).build()
            workManager.enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request)
        } else {
            workManager.cancelUniqueWork(WORK_NAME)
        }
    }
}
