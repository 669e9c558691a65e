/*
 * Handler subclass whose dispatchMode picks how messages are dispatched. Mode 2 routes through
 * dispatchMessageBase, a hook subclasses can override; every other mode calls
 * Handler.dispatchMessage directly, so without an override both paths behave the same.
 */
package app.ipc;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MessageHandler extends Handler {
    /**
     * Fixed at construction; only the value 2 changes the dispatch path.
     */
    public final int dispatchMode;

    public MessageHandler(Looper looper, int mode, boolean flag) {
        super(looper);
        this.dispatchMode = mode;
    }

    public MessageHandler(Looper looper, Handler.Callback callback, int mode) {
        super(looper, callback);
        this.dispatchMode = mode;
    }

    public MessageHandler(Looper looper, int mode) {
        super(looper);
        this.dispatchMode = mode;
        Looper.getMainLooper();
    }

    public void dispatchMessageBase(Message message) {
        super.dispatchMessage(message);
    }

    @Override
    public void dispatchMessage(Message message) {
        switch (this.dispatchMode) {
            case 2:
                dispatchMessageBase(message);
                return;
            default:
                super.dispatchMessage(message);
                return;
        }
    }
}
