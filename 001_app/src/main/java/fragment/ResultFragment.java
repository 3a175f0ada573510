package fragment;

import androidx.fragment.app.Fragment;

/** A screen that hands a result to the one that opened it and goes back. */
public class ResultFragment extends Fragment {
}
