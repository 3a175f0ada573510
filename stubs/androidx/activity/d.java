package androidx.activity;

/**
 * Stands in for the obfuscated build's merged Runnable class that the app's lambdas share with the activity
 * library; only kind 29 is used here: refresh a screen's list, or stop the local server.
 */
public final class d implements Runnable {
    public final Object target;
    public d(Object target, int kind) {
        this.target = target;
    }

    @Override
    public void run() {
        if (target instanceof helper.RefreshCallback) ((helper.RefreshCallback) target).onRefresh();
        else ((server.Server) target).stop();
    }
}
