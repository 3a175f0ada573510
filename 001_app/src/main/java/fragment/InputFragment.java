/*
 * Has no view of its own. Each time it starts, it inflates the edit layout and shows it as a
 * dialog with OK and Cancel buttons.
 */
package fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.klm.mb.R;

import app.collect.Quad;
import app.ui.InputDialogClickListener;
import edit.EditBinding;

public class InputFragment extends Fragment {

    public g.j_2 getHostActivity() {
        // requireActivity throws if the fragment is detached, and the cast fails unless the host
        // extends g.j_2.
        return (g.j_2) requireActivity();
    }

    /** On start it asks for a name to play, in a dialog with one field. */
    @Override
    public void onStart() {
        super.onStart();
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_edit, null, false);
        // Both buttons share this one holder; their listeners differ only by index, 0 for OK and 1
        // for Cancel.
        Quad holder = new Quad(null, new EditBinding(root, root.findViewById(R.id.text)), this, null, 0);
        new h9.b_2(requireContext(), 0).g(root).setPositiveButton(android.R.string.ok, new InputDialogClickListener(holder, 0)).setNegativeButton(android.R.string.cancel, new InputDialogClickListener(holder, 1)).create().show();
    }
}
