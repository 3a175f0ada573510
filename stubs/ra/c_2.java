package ra;

import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/** Stand-in for androidx.media's MediaBrowserCompat ServiceBinderWrapper: U sends a request to the browser service. */
public final class c_2 {
    private final Messenger service;

    public c_2(Messenger service) {
        this.service = service;
    }

    public void U(int what, Bundle data, Messenger callbacks) throws RemoteException {
        Message message = Message.obtain();
        message.what = what;
        message.arg1 = 1;
        message.setData(data);
        message.replyTo = callbacks;
        service.send(message);
    }
}
