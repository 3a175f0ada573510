package fragment;

import androidx.fragment.app.Fragment;

public class InputFragment extends Fragment {

    public g.j_2 getHostActivity() {
        return (g.j_2) d0();
    }
}
