/*
 * One settings row. onCreateView inflates it, keeps its value TextView in binding and makes the
 * whole root clickable. A click builds the slider dialog, whose OK listener receives this fragment
 * and the slider binding through a Holder.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;

import com.klm.mb.R;

import app.collect.Holder;
import app.ui.ValueConfirmListener;
import app.ui.binding.SliderBinding;

public class SettingFragment extends Fragment {
    /**
     * Null until onCreateView runs, and not cleared when the view is destroyed.
     */
    public Binding binding;

    /** Its value row; a click opens the picker. */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_setting, container, false);
        binding = new Binding(root.findViewById(R.id.value));
        // The listener sits on the root, so a click anywhere in the row opens the picker.
        root.setOnClickListener(view -> showSlider());
        return root;
    }

    /** The picker: a slider, whose value OK stores and shows in the row. */
    public void showSlider() {
        View root = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_slider, null, false);
        // The cast needs dialog_slider's root to be a LinearLayoutCompat, or it throws
        // ClassCastException.
        SliderBinding slider = new SliderBinding((LinearLayoutCompat) root, root.findViewById(R.id.slider), 0);
        // Only an OK button is set, so closing the dialog any other way leaves the stored value as
        // it was.
        new h9.b_2(requireContext(), 0).g(root).setPositiveButton(android.R.string.ok, new ValueConfirmListener(new Holder(this, slider, 0), 0)).create().show();
    }

    /** The settings row whose value a picker shows. */
    public static final class Binding {
        public final TextView valueText;

        public Binding(TextView valueText) {
            this.valueText = valueText;
        }
    }
}
