/*
 * Routes a click to one of seventeen handlers chosen by kind, and each handler casts target to the
 * type it expects. The kind and the target must therefore match, or the cast throws
 * ClassCastException. Values 0 to 15 pick a specific handler, and every other value goes to
 * onSheetOutside. Most handlers end by closing or dismissing the dialog or popup they belong to.
 * The two track handlers rebuild parameters from the current ones and apply them before
 * dismissing.
 */
package app.ui;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.klm.mb.R;

import fragment.ResultFragment;
import l1.e1_2;
import prompt.PromptDialog;
import strings.SqlStrings;
import util.AppUtil;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public DispatchClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                onConfigDialog(view);
                break;
            }
            case 1: {
                onRequestFragment(view);
                break;
            }
            case 2: {
                onInfoDialog(view);
                break;
            }
            case 3: {
                onPromptDialog(view);
                break;
            }
            case 4: {
                onConfirmDialog(view);
                break;
            }
            case 5: {
                onSubtitleReset(view);
                break;
            }
            case 6: {
                onClearText(view);
                break;
            }
            case 7: {
                onDropdownIcon(view);
                break;
            }
            case 8: {
                onPasswordToggle(view);
                break;
            }
            case 9: {
                onDatePicker(view);
                break;
            }
            case 10: {
                onResultFragment(view);
                break;
            }
            case 11: {
                onControlToggle(view);
                break;
            }
            case 12: {
                onTrackAuto(view);
                break;
            }
            case 13: {
                onSettingItem(view);
                break;
            }
            case 14: {
                onTrackReset(view);
                break;
            }
            case 15: {
                onOverflow(view);
                break;
            }
            default: {
                onSheetOutside(view);
                break;
            }
        }
    }

    /**
     * The config, request and prompt handlers follow the same steps: wrap the host activity in
     * t_2, call L with one decoded string and a one-element array of another, then close the
     * dialog.
     */
    private void onConfigDialog(View view) {
        ConfigDialog configDialog = (ConfigDialog) target;
        androidx.activity.result.c_2 activity = configDialog.host;
        new androidx.fragment.app.t_2(activity).L(SqlStrings.decode("", ""), new String[]{SqlStrings.decode("", "")});
        configDialog.dialog.dismiss();
    }

    private void onRequestFragment(View view) {
        RequestFragment requestFragment = (RequestFragment) target;
        androidx.fragment.app.q_2 activity = requestFragment.activity;
        new androidx.fragment.app.t_2(activity).L(SqlStrings.decode("", ""), new String[]{SqlStrings.decode("", "")});
        requestFragment.dialog.close();
    }

    /**
     * The value in flags is cast to CharSequence and passed to the InputCallback in secondary, and
     * only then is tertiary dismissed. A non-CharSequence in flags makes the cast throw before the
     * dismiss.
     */
    private void onInfoDialog(View view) {
        AppHelper infoDialog = (AppHelper) target;
        ((InputCallback) infoDialog.secondary).onText((CharSequence) infoDialog.flags);
        ((g.g_2) infoDialog.tertiary).dismiss();
    }

    private void onPromptDialog(View view) {
        PromptDialog promptDialog = (PromptDialog) target;
        androidx.fragment.app.q_2 activity = (androidx.fragment.app.q_2) promptDialog.activity;
        new androidx.fragment.app.t_2(activity).L(SqlStrings.decode("", ""), new String[]{SqlStrings.decode("", "")});
        promptDialog.dialog.dismiss();
    }

    private void onConfirmDialog(View view) {
        ((ConfirmDialog) target).confirm();
    }

    /**
     * Writes 0.0f under two keys through AppUtil.put, then calls b() on the subtitle view.
     * SubtitleDialogFragment attaches this handler with kind 5.
     */
    private void onSubtitleReset(View view) {
        SubtitleDialogFragment subtitleDialog = (SubtitleDialogFragment) target;
        AppUtil.put(Float.valueOf(0.0f), SqlStrings.decode("", ""));
        AppUtil.put(Float.valueOf(0.0f), SqlStrings.decode("", ""));
        subtitleDialog.subtitleView.b();
    }

    /**
     * Nothing happens when i is null. Otherwise the text is emptied in place, with a null Editable
     * skipped, and p() runs either way.
     */
    private void onClearText(View view) {
        ca.d delegate = (ca.d) target;
        if (delegate.i != null) {
            Editable text = delegate.i.getText();
            if (text != null) {
                text.clear();
            }
            delegate.p();
        }
    }

    private void onDropdownIcon(View view) {
        ca.l_2 delegate = (ca.l_2) target;
        delegate.t();
    }

    /**
     * Masking is switched by swapping the transformation method. The end of the selection is saved
     * first and put back afterwards so the cursor keeps its place. An end of -1 means there is no
     * selection, and it is not restored.
     */
    private void onPasswordToggle(View view) {
        ca.w_2 delegate = (ca.w_2) target;
        if (delegate.f != null) {
            int selectionEnd = delegate.f.getSelectionEnd();
            if (delegate.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                delegate.f.setTransformationMethod(null);
            } else {
                delegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                delegate.f.setSelection(selectionEnd);
            }
            delegate.p();
        }
    }

    private void onDatePicker(View view) {
        com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) target;
        picker.dismiss();
    }

    private void onResultFragment(View view) {
        ResultFragment resultFragment = (ResultFragment) target;
        Bundle bundle = new Bundle();
        bundle.putBoolean(SqlStrings.decode("", ""), true);
        FragmentManager manager = resultFragment.getParentFragmentManager();
        String key = SqlStrings.decode("", "");
        // Deliver the result to a started listener, otherwise keep it until one is registered.
        androidx.fragment.app.n0_2 listener = (androidx.fragment.app.n0_2) manager.l_3.get(key);
        // The lifecycle check compares against STARTED, so a listener that is only CREATED does
        // not receive the bundle yet.
        if (listener != null && listener.a.c.compareTo(androidx.lifecycle.n_2.STARTED) >= 0) {
            listener.b.g(key, bundle);
        } else {
            manager.k.put(key, bundle);
        }
        if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
            Log.v("FragmentManager", "Setting fragment result with key " + key + " and result " + bundle);
        }
        // Once the result is set, a p0_2 built with -1 and 0 is queued on the same parent manager
        // through x with false.
        FragmentManager parent = resultFragment.getParentFragmentManager();
        parent.x(new androidx.fragment.app.p0_2(parent, -1, 0), false);
    }

    private void onControlToggle(View view) {
        f4.o_2 controlView = (f4.o_2) target;
        // Flips the current A0 value and passes it to o().
        controlView.o(!controlView.A0);
    }

    private void onTrackAuto(View view) {
        f4.o_2 owner = ((f4.d) target).g;
        l1.t0_2 player = owner.z0;
        // The click does nothing, and the popup stays open, unless z0 is set and g(29) returns
        // true.
        if (player != null && ((b3.e_2) player).g(29)) {
            e1_2 current = ((x1.e0_2) owner.z0).J();
            q2.i builder = new q2.i((q2.j_2) current);
            // The new parameters start from J(): c(1) and then j(1, false) are applied, and a()
            // builds the value given to Y.
            builder.c(1);
            builder.j(1, false);
            e1_2 parameters = builder.a();
            ((x1.e0_2) player).Y(parameters);
            f4.j_2 settingsAdapter = owner.v;
            // The second entry of the adapter's text array becomes the auto label, so the menu
            // shows the choice before A.dismiss().
            settingsAdapter.e[1] = owner.getResources().getString(R.string.exo_track_selection_auto);
            owner.A.dismiss();
        }
    }

    private void onSettingItem(View view) {
        f4.i viewHolder = (f4.i) target;
        f4.o_2 controlView = viewHolder.H;
        k4.k0_2 bindingAdapter = viewHolder.C;
        // Position of the clicked row in its adapter, or -1 when it is not bound.
        int index = -1;
        // A position counts only when the holder is bound to the same adapter the RecyclerView now
        // shows and L() returns a real position. A stale or unbound holder leaves -1.
        if (bindingAdapter != null) {
            RecyclerView recyclerView = viewHolder.B;
            if (recyclerView != null) {
                k4.k0_2 adapter = recyclerView.getAdapter();
                if (adapter != null) {
                    int position = viewHolder.B.L(viewHolder);
                    if (position != -1 && viewHolder.C == adapter) {
                        index = position;
                    }
                }
            }
        }
        View anchor = controlView.P;
        // Row 0 opens w and row 1 opens y, both anchored at P. Any other index, including -1,
        // dismisses A.
        if (index == 0) {
            f4.g_2 choices = controlView.w;
            controlView.e(choices, anchor);
        } else if (index == 1) {
            f4.d audioAdapter = controlView.y;
            controlView.e(audioAdapter, anchor);
        } else {
            controlView.A.dismiss();
        }
    }

    private void onTrackReset(View view) {
        f4.o_2 owner = ((f4.d) target).g;
        l1.t0_2 player = owner.z0;
        // Runs under the same guard as the auto handler, so nothing happens when z0 is null or
        // g(29) is false.
        if (player != null && ((b3.e_2) player).g(29)) {
            e1_2 current = ((x1.e0_2) owner.z0).J();
            q2.i builder = new q2.i((q2.j_2) current);
            // Reset sequence: c(3), e(), g(null), i(), then a(). Unlike the auto handler, no
            // adapter label is changed.
            builder.c(3);
            builder.e();
            builder.g(null);
            builder.i();
            e1_2 parameters = builder.a();
            ((x1.e0_2) player).Y(parameters);
            owner.A.dismiss();
        }
    }

    private void onOverflow(View view) {
        f4.t_2 layoutManager = (f4.t_2) target;
        // g() runs for any id. Only the show and hide ids then start q or r, and any other id
        // starts neither.
        layoutManager.g();
        if (view.getId() == R.id.exo_overflow_show) {
            layoutManager.q.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
            layoutManager.r.start();
        }
    }

    private void onSheetOutside(View view) {
        x9.e_2 sheetDialog = (x9.e_2) target;
        // Acts only when s is true and the dialog is showing. windowCloseOnTouchOutside is read
        // from the theme once, defaulting to true, and cached in t. The flag u marks it as read,
        // so later clicks skip the lookup. cancel() runs only when t is true.
        if (sheetDialog.s && sheetDialog.isShowing()) {
            if (!sheetDialog.u) {
                TypedArray obtainStyledAttributes = sheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                sheetDialog.t = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                sheetDialog.u = true;
            }
            if (sheetDialog.t) {
                sheetDialog.cancel();
            }
        }
    }
}
