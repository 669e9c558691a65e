/*
 * Continuation frame for DailyReminderScheduler.scheduleReminder, holding its context and flag
 * across suspensions. On resume it records the result, sets the top bit of label and calls
 * scheduleReminder again with null, false and this frame.
 */
package app.catalogue;

import android.content.Context;

public final class ContextContinuation extends l6.c_2 {
    public Context context;
    public boolean flag;
    public Object result;
    public int label;
    public final DailyReminderScheduler owner;

    public ContextContinuation(DailyReminderScheduler dailyReminderScheduler, l6.c_2 continuation) {
        super(continuation);
        this.owner = dailyReminderScheduler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleReminder(null, false, this);
    }
}
