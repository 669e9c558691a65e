package app.match;

// Sets the received float on the target state; both kinds do the same.
public final class SliderCallback implements s6.Function1 {
    public final int crowdLevel;
    public final S.a0_2 target;

    public SliderCallback(S.a0_2 target, int crowdLevel) {
        this.crowdLevel = crowdLevel;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        // A null or non-Float argument fails here, before target is touched.
        float floatValue = (Float) value;
        switch (crowdLevel) {
            case 0:
                target.i(floatValue);
                return f6.Unit.INSTANCE;
            default:
                target.i(floatValue);
                return f6.Unit.INSTANCE;
        }
    }
}
