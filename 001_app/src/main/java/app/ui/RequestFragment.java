/*
 * Each onStart builds a new BaseDialog over the button layout and shows it through the parent
 * fragment manager. Its button goes to DispatchClickListener kind 1 with the fragment itself as
 * target, not the dialog.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.klm.mb.R;

import ui.Sheet;

/** The screen that asks for an access that the app needs, with the dialog that explains it. */
public class RequestFragment extends Fragment {
    public androidx.fragment.app.q_2 activity;
    public BaseDialog dialog;

    /** On start it opens its dialog, whose button asks for the access. */
    @Override
    public void onStart() {
        super.onStart();
        // activity is read again on every start.
        activity = requireActivity();
        dialog = new BaseDialog() {
            private Sheet binding;

            @Override
            public e5.a_2 getBinding(LayoutInflater inflater, ViewGroup container) {
                View root = inflater.inflate(R.layout.dialog_button, container, false);
                // Stored so that initListener, which BaseDialog calls right after this, can reach
                // the button.
                return binding = new Sheet(root, root.findViewById(R.id.button), 0);
            }

            @Override
            public void initListener() {
                binding.view.setOnClickListener(new DispatchClickListener(RequestFragment.this, 1));
            }

            @Override
            public void applyTint() {
            }

            @Override
            public boolean isLandscape() {
                return false;
            }
        };
        // A new dialog is shown on each start, with no tag.
        dialog.show(getParentFragmentManager(), null);
    }
}
