package app.ui;

import androidx.fragment.app.Fragment;

/** The screen that asks for an access that the app needs, with the dialog that explains it. */
public class RequestFragment extends Fragment {
    public androidx.fragment.app.q_2 activity;
    public BaseDialog dialog;
}
