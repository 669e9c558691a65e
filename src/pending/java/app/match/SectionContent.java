/*
 * Passes the stored action and a label slot built from ButtonLabelContent to P.l1_2.j. One class
 * serves two variants, picked by id.
 */
package app.match;

public final class SectionContent implements s6.e_2 {
    public final int id;
    public final s6.a_2 content;
    public final String label;

    public SectionContent(s6.a_2 content, String label, int id) {
        this.id = id;
        this.content = content;
        this.label = label;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (id) {
            case 0:
                {
                    S.o_2 composer = (S.o_2) composerArg;
                    // Nothing is built when the low two bits of changedArg are 2 and composer.B()
                    // is true; composer.O() runs instead.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        // The two branches differ only in the key passed to a0.b_2.c and the
                        // variant number given to ButtonLabelContent: 0 here and 1 in the default
                        // branch. The default branch also handles any id other than 0.
                        a0.a_2 labelContent = a0.b_2.c(-873706050, new ButtonLabelContent(label, 0), composer);
                        P.l1_2.j(content, null, false, null, null, null, labelContent, composer, 805306368, 510);
                    }
                    return f6.F_2.a;
                }
            default:
                {
                    S.o_2 composer = (S.o_2) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                        composer.O();
                    } else {
                        a0.a_2 labelContent = a0.b_2.c(1057419584, new ButtonLabelContent(label, 1), composer);
                        P.l1_2.j(content, null, false, null, null, null, labelContent, composer, 805306368, 510);
                    }
                    return f6.F_2.a;
                }
        }
    }
}
