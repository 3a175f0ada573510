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
                onAppHelper(view);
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
                onMenuIcon(view);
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

    private void onConfigDialog(View view) {
        ConfigDialog holder = (ConfigDialog) target;
        androidx.activity.result.c_2 activity = holder.host;
        new androidx.fragment.app.t_2(activity).L(SqlStrings.decode("", ""), new String[]{SqlStrings.decode("", "")});
        holder.dialog.dismiss();
    }

    private void onRequestFragment(View view) {
        RequestFragment holder = (RequestFragment) target;
        androidx.fragment.app.q_2 activity = holder.activity;
        new androidx.fragment.app.t_2(activity).L(SqlStrings.decode("", ""), new String[]{SqlStrings.decode("", "")});
        holder.dialog.close();
    }

    private void onAppHelper(View view) {
        AppHelper holder = (AppHelper) target;
        ((InputCallback) holder.secondary).onText((CharSequence) holder.flags);
        ((g.g_2) holder.tertiary).dismiss();
    }

    private void onPromptDialog(View view) {
        PromptDialog holder = (PromptDialog) target;
        androidx.fragment.app.q_2 activity = (androidx.fragment.app.q_2) holder.activity;
        new androidx.fragment.app.t_2(activity).L(SqlStrings.decode("", ""), new String[]{SqlStrings.decode("", "")});
        ((g.g_2) holder.dialog).dismiss();
    }

    private void onConfirmDialog(View view) {
        ((ConfirmDialog) target).confirm();
    }

    private void onSubtitleReset(View view) {
        SubtitleDialogFragment holder = (SubtitleDialogFragment) target;
        AppUtil.put(Float.valueOf(0.0f), SqlStrings.decode("", ""));
        AppUtil.put(Float.valueOf(0.0f), SqlStrings.decode("", ""));
        holder.subtitleView.b();
    }

    private void onClearText(View view) {
        ca.d holder = (ca.d) target;
        if (holder.i != null) {
            Editable text = holder.i.getText();
            if (text != null) {
                text.clear();
            }
            holder.p();
        }
    }

    private void onMenuIcon(View view) {
        ca.l_2 holder = (ca.l_2) target;
        holder.t();
    }

    private void onPasswordToggle(View view) {
        ca.w_2 holder = (ca.w_2) target;
        if (holder.f != null) {
            int selectionEnd = holder.f.getSelectionEnd();
            if (holder.f.getTransformationMethod() instanceof PasswordTransformationMethod) {
                holder.f.setTransformationMethod(null);
            } else {
                holder.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            if (selectionEnd >= 0) {
                holder.f.setSelection(selectionEnd);
            }
            holder.p();
        }
    }

    private void onDatePicker(View view) {
        com.google.android.material.datepicker.l_2 holder = (com.google.android.material.datepicker.l_2) target;
        holder.r0();
    }

    private void onResultFragment(View view) {
        ResultFragment holder = (ResultFragment) target;
        Bundle bundle = new Bundle();
        bundle.putBoolean(SqlStrings.decode("", ""), true);
        FragmentManager manager = holder.B();
        String key = SqlStrings.decode("", "");
        // Deliver the result to a started listener, otherwise keep it until one is registered.
        androidx.fragment.app.n0_2 listener = (androidx.fragment.app.n0_2) manager.l_3.get(key);
        if (listener != null && listener.a.c.compareTo(androidx.lifecycle.n_2.STARTED) >= 0) {
            listener.b.g(key, bundle);
        } else {
            manager.k.put(key, bundle);
        }
        if (FragmentManager.K(2)) {
            Log.v("FragmentManager", "Setting fragment result with key " + key + " and result " + bundle);
        }
        FragmentManager parent = holder.B();
        parent.x(new androidx.fragment.app.p0_2(parent, -1, 0), false);
    }

    private void onControlToggle(View view) {
        f4.o_2 holder = (f4.o_2) target;
        holder.o(!holder.A0);
    }

    private void onTrackAuto(View view) {
        f4.o_2 owner = ((f4.d) target).g;
        l1.t0_2 holder = owner.z0;
        if (holder != null && ((b3.e_2) holder).g(29)) {
            e1_2 current = ((x1.e0_2) owner.z0).J();
            l1.t0_2 holder2 = owner.z0;
            q2.i builder = new q2.i((q2.j_2) current);
            builder.c(1);
            builder.j(1, false);
            e1_2 parameters = builder.a();
            ((x1.e0_2) holder2).Y(parameters);
            f4.j_2 holder3 = owner.v;
            String str = owner.getResources().getString(R.string.exo_track_selection_auto);
            holder3.e[1] = str;
            owner.A.dismiss();
        }
    }

    private void onSettingItem(View view) {
        f4.i holder3 = (f4.i) target;
        f4.o_2 holder2 = holder3.H;
        k4.k0_2 adapter3 = holder3.C;
        // Position of the clicked row in its adapter, or -1 when it is not bound.
        int index = -1;
        if (adapter3 != null) {
            RecyclerView holder = holder3.B;
            if (holder != null) {
                k4.k0_2 adapter = holder.getAdapter();
                if (adapter != null) {
                    int position = holder3.B.L(holder3);
                    if (position != -1 && holder3.C == adapter) {
                        index = position;
                    }
                }
            }
        }
        View anchor = holder2.P;
        if (index == 0) {
            f4.g_2 choices = holder2.w;
            holder2.e(choices, anchor);
        } else if (index == 1) {
            f4.d dialog = holder2.y;
            holder2.e(dialog, anchor);
        } else {
            holder2.A.dismiss();
        }
    }

    private void onTrackReset(View view) {
        f4.o_2 owner = ((f4.d) target).g;
        l1.t0_2 holder = owner.z0;
        if (holder != null && ((b3.e_2) holder).g(29)) {
            e1_2 current = ((x1.e0_2) owner.z0).J();
            l1.t0_2 holder2 = owner.z0;
            q2.i builder = new q2.i((q2.j_2) current);
            builder.c(3);
            builder.e();
            builder.g(null);
            builder.i();
            e1_2 parameters = builder.a();
            ((x1.e0_2) holder2).Y(parameters);
            owner.A.dismiss();
        }
    }

    private void onOverflow(View view) {
        f4.t_2 holder = (f4.t_2) target;
        holder.g();
        if (view.getId() == R.id.exo_overflow_show) {
            holder.q.start();
        } else if (view.getId() == R.id.exo_overflow_hide) {
            holder.r.start();
        }
    }

    private void onSheetOutside(View view) {
        x9.e_2 holder = (x9.e_2) target;
        if (holder.s && holder.isShowing()) {
            if (!holder.u) {
                TypedArray obtainStyledAttributes = holder.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                holder.t = obtainStyledAttributes.getBoolean(0, true);
                obtainStyledAttributes.recycle();
                holder.u = true;
            }
            if (holder.t) {
                holder.cancel();
            }
        }
    }
}
