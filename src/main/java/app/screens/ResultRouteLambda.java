/*
 * One-argument callback that receives a Long id. Variant 0 passes the FormatHelpers.concatLong
 * join of "result/" and the id to k with NavGraphLambda(14). Variant 1 passes the join of
 * "run_detail/" and the id to l. Any other variant calls k with "draft_flow".
 */
package app.screens;

import util.format.FormatHelpers;

import f6.F_2;

public final class ResultRouteLambda implements s6.c_2 {
    public final int variant;
    public final R1.B_2 $navigator;

    public ResultRouteLambda(R1.B_2 appNavigator, int variant) {
        this.variant = variant;
        this.$navigator = appNavigator;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        Long id = (Long) obj;
        switch (i) {
            case 0:
                this.$navigator.k(FormatHelpers.concatLong("result/", id), new NavGraphLambda(14));
                return F_2.a;
            case 1:
                R1.B_2.l(this.$navigator, FormatHelpers.concatLong("run_detail/", id), null, 6);
                return F_2.a;
            default:
                // The id is unboxed here only, so a null id throws before k is called.
                id.longValue();
                this.$navigator.k("draft_flow", new NavGraphLambda(27));
                return F_2.a;
        }
    }
}
