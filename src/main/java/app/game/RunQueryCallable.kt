package app.game

import app.catalogue.BoardGenerator as CatalogueCache
import appearance.ThemeState
import app.catalogue.FlowWrapper as PreferenceFlow
import catalogue.SettingsStore
import com.seltevan.MainActivity
import com.seltevan.data.db.AppDatabase
import com.google.android.gms.internal.ads.Bb
import composition.ScopeCache
import lambdas.ComposableLambdas
import runtime.ComposerCompanion
import runtime.RuntimeHelpers
import runtime.ScopeCanceller
import runtime.TreeComposer
import theme.AppThemes

/**
 * The activity's content as a composable lambda taking the composer and a change mask: the app
 * theme from the stored settings, around the root content. Split out of ScreenLambda, whose kind 0
 * it was, so that the start builds without the screens its other kinds serve.
 */
class RunQueryCallable(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as TreeComposer
                // Low mask bits equal to 2 with a skipping composer mean no input changed, so the
                // body is skipped. The same check opens every branch.
                if (((p2 as Number).toInt() and 0x3) == 0x2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val systemDark = ThemeState.isDarkTheme(composer)
                    val activity = first as MainActivity
                    val applicationContext = activity.applicationContext
                    val properties = SettingsStore.properties
                    val property = properties[0]
                    val delegate = SettingsStore.delegate
                    // All three settings are read from the same store data. Only the integer given
                    // to PreferenceFlow tells them apart.
                    val data = delegate.getValue(applicationContext, property).data
                    // The value is null until the store emits, so the system theme applies until
                    // the stored setting arrives.
                    val darkSetting = RuntimeHelpers.collectAsState(
                        PreferenceFlow(data, 6), null, null, composer, 0x30, 0x2
                    ).value as Boolean?
                    // The stored setting wins over the system theme when present
                    val darkTheme = darkSetting ?: systemDark
                    val applicationContext1 = activity.applicationContext
                    val data1 = delegate.getValue(applicationContext1, properties[0]).data
                    val flow1 = PreferenceFlow(data1, 7)
                    val off = false
                    // This setting and the next one start as false until their flows emit.
                    val secondSetting = RuntimeHelpers.collectAsState(flow1, off, null, composer, 0x30, 0x2)
                    val applicationContext2 = activity.applicationContext
                    val data2 = delegate.getValue(applicationContext2, properties[0]).data
                    val thirdSetting = RuntimeHelpers.collectAsState(
                        PreferenceFlow(data2, 4), off, null, composer, 0x30, 0x2
                    )
                    // The scope is created and remembered on first composition only. Later
                    // recompositions reuse it instead of creating a new one.
                    val scopeSlot = composer.rememberedValue()
                    val scope = (
                        if (scopeSlot === ComposerCompanion.Empty) {
                            ScopeCache.remember(RuntimeHelpers.createCompositionScope(composer), composer)
                        } else {
                            scopeSlot
                        }
                        as ScopeCanceller).scope
                    AppThemes.AppTheme(
                        darkTheme,
                        secondSetting.value as Boolean,
                        ComposableLambdas.rememberLambda(
                            787929544,
                            ThemedRootContent(
                                activity,
                                second as AppDatabase,
                                third as CatalogueCache,
                                fourth as Bb,
                                darkTheme,
                                scope,
                                thirdSetting
                            ),
                            composer
                        ),
                        composer,
                        0x180
                    )
                }
            }
        }
        return Unit
    }
}
