package fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SettingFragment extends Fragment {
    public Binding binding;

    /** The settings row whose value a picker shows. */
    public static final class Binding {
        public final TextView valueText;

        public Binding(TextView valueText) {
            this.valueText = valueText;
        }
    }
}
