package app.ui;

import android.content.res.TypedArray;

import androidx.fragment.app.Fragment;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import helper.RefreshCallback;
import ui.Sheet;

/** The devices screen: its icon button's images, its binding, the executor of its list work and what it refreshes. */
public class DeviceFragment extends Fragment {
    public TypedArray images;
    public Sheet binding;
    public final Devices devices = new Devices();
    public RefreshCallback callback;

    @Override
    public void V() {
        super.V();
        if (images == null) images = e0().getResources().obtainTypedArray(com.klm.mb.R.array.device_images);
    }

    /** Runs the list's work one job at a time; count() is how many jobs are running or waiting. */
    public static final class Devices extends ThreadPoolExecutor {
        public Devices() {
            super(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }

        public int count() {
            return getActiveCount() + getQueue().size();
        }
    }
}
