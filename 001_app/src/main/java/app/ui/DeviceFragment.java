/*
 * Builds the devices screen and hooks its three buttons to ActionClickListener kinds 0, 1 and 2.
 * onStart loads the icon images once and posts DeferredTask kind 0 to the main thread through App,
 * so it runs after onStart returns. List work runs on Devices, a single-thread pool whose count
 * lets callers see whether work is pending.
 */
package app.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.fongmi.android.tv.App;
import com.klm.mb.R;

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

    /** Its icon button, scan button and refresh button. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_device, container, false);
        // The icon is the Sheet's view, so it receives the click listener below.
        binding = new Sheet(root, root.findViewById(R.id.icon), 0);
        binding.view.setOnClickListener(new ActionClickListener(this, 0));
        root.findViewById(R.id.scan).setOnClickListener(new ActionClickListener(this, 1));
        root.findViewById(R.id.refresh).setOnClickListener(new ActionClickListener(this, 2));
        return root;
    }

    /** On start it clears the list, unless its work is already queued. */
    @Override
    public void onStart() {
        super.onStart();
        // Loaded only while null, so later starts reuse the same array.
        if (images == null) images = requireContext().getResources().obtainTypedArray(com.klm.mb.R.array.device_images);
        App.post(new DeferredTask(this, 0));
    }

    /** Runs the list's work one job at a time; count() is how many jobs are running or waiting. */
    public static final class Devices extends ThreadPoolExecutor {
        public Devices() {
            super(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>());
        }

        public int count() {
            // Counts running plus waiting jobs; for example one running and two queued gives 3,
            // and 0 means the pool is idle.
            return getActiveCount() + getQueue().size();
        }
    }
}
