/*
 * Wraps an upstream Flow so that each collection runs through a SeasonRepository adapter. The
 * wrapper gives the adapter the downstream collector and a mode chosen by variant. Only the mode
 * number changes between variants; the collect, wrap and return steps are the same for all of
 * them.
 */
package app.catalogue;

import app.data.SeasonRepository;

public final class FlowWrapper implements kotlinx.coroutines.flow.Flow {
    /**
     * Chooses the mode passed to SeasonRepository; see the mapping in collect.
     */
    public final int variant;
    /**
     * The source flow. It is collected afresh on every call to collect.
     */
    public final kotlinx.coroutines.flow.Flow upstream;

    public FlowWrapper(kotlinx.coroutines.flow.Flow upstream, int variant) {
        this.variant = variant;
        this.upstream = upstream;
    }

    // Each variant wraps the collector in its own mapping step before collecting upstream
    @Override
    public final Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation) {
        // Variants 0 to 6 map to modes variant + 3. For example, variant 2 gives mode 5. Any other
        // variant, including 7 or a negative value, falls to the default case and gets mode 10.
        switch (this.variant) {
            case 0: {
                SeasonRepository mapped = new SeasonRepository(collector, 3);
                Object result = upstream.collect(mapped, continuation);
                // The suspension marker must go back to the caller unchanged so the coroutine can
                // resume later. Any completed result is replaced by f6.F_2.a.
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            case 1: {
                SeasonRepository mapped = new SeasonRepository(collector, 4);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            case 2: {
                SeasonRepository mapped = new SeasonRepository(collector, 5);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            case 3: {
                SeasonRepository mapped = new SeasonRepository(collector, 6);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            case 4: {
                SeasonRepository mapped = new SeasonRepository(collector, 7);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            case 5: {
                SeasonRepository mapped = new SeasonRepository(collector, 8);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            case 6: {
                SeasonRepository mapped = new SeasonRepository(collector, 9);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
            default: {
                SeasonRepository mapped = new SeasonRepository(collector, 10);
                Object result = upstream.collect(mapped, continuation);
                return result != k6.a_2.COROUTINE_SUSPENDED ? f6.F_2.a : result;
            }
        }
    }
}
