package screen;

import androidx.fragment.app.Fragment;

/** The player's overlay screen; while it shows, side dialogs stay closed. */
public class OverlayFragment extends Fragment {
}
