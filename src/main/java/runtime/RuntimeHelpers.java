// Shim: RuntimeHelpers hands the Composer-level calls the files make (state, effects, node updates) on to the Compose runtime.
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

public final class RuntimeHelpers {
    private RuntimeHelpers() {}

    public static <T> MutableState<T> mutableStateOf(T value, SnapshotMutationPolicy policy) {
        return SnapshotStateKt.mutableStateOf(value, policy);
    }

    /** Updater.set: writes the value into the current node when inserting or when it changed. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void applyUpdate(Composer composer, Object value, Function2 block) {
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    @SuppressWarnings("unchecked")
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** The state collectAsState gives is a MutableState (produceState's), as its callers hold it. */
    @SuppressWarnings("unchecked")
    public static <T> MutableState<T> collectAsState(Flow<? extends T> flow, T initial, CoroutineContext context, Composer composer, int changed, int defaults) {
        return (MutableState<T>) SnapshotStateKt.collectAsState(flow, initial, context == null ? EmptyCoroutineContext.INSTANCE : context, composer, changed, 0);
    }

    public static ScopeCanceller createCompositionScope(Composer composer) {
        return new ScopeCanceller(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
