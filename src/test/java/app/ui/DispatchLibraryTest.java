/*
 * Drives DispatchClickListener, which pairs a target with an integer kind and, on onClick, runs
 * the behaviour that kind selects for that target. Each test builds real widgets or player objects
 * inside one Robolectric activity, fires the listener and checks the state left behind. The same
 * target is often clicked more than once, so later assertions depend on the state left by earlier
 * clicks.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.klm.mb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import app.ui.binding.PlayerStateHolder;
import app.ui.binding.VideoPlayerBinding;
import fragment.ResultFragment;

@RunWith(RobolectricTestRunner.class)
public class DispatchLibraryTest {
    /**
     * JUnit makes a new test-class instance for each test method, so every test gets its own
     * freshly set-up activity; tests cast it back to g.j_2 to reach its L() fragment manager.
     */
    private final Activity activity = Robolectric.setupActivity(g.j_2.class);

    @Test
    public void textFieldIconsClearToggleAndDropDown() {
        EditText field = new EditText(activity);
        field.setText("secret");
        ca.d clear = new ca.d(field);
        clear.iconVisible = true;
        // Kind 6 needs no clicked view, hence the null; it must empty the text and set iconVisible
        // back to false.
        new DispatchClickListener(clear, 6).onClick(null);
        assertEquals("", field.getText().toString());
        assertFalse(clear.iconVisible);

        field.setText("pass");
        field.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // The cursor is placed at 2 first so the check below can show that dropping the password
        // transformation keeps the selection.
        field.setSelection(2);
        ca.w_2 toggle = new ca.w_2(field);
        new DispatchClickListener(toggle, 8).onClick(null);
        assertNull(field.getTransformationMethod());
        assertEquals(2, field.getSelectionEnd());
        assertTrue(toggle.checked);
        new DispatchClickListener(toggle, 8).onClick(null);
        assertTrue(field.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertFalse(toggle.checked);

        ca.l_2 menu = new ca.l_2(new AutoCompleteTextView(activity));
        new DispatchClickListener(menu, 7).onClick(null);
        assertTrue(menu.e.hasFocus());

        com.google.android.material.datepicker.l_2 picker = new com.google.android.material.datepicker.l_2();
        picker.show(((g.j_2) activity).L(), null);
        new DispatchClickListener(picker, 9).onClick(null);
        assertFalse(picker.mDialog.isShowing());
    }

    @Test
    public void playerControlsToggleFullScreenChooseTracksAndSettings() {
        f4.o_2 controls = new f4.o_2(activity);
        new DispatchClickListener(controls, 11).onClick(null);
        assertTrue(controls.A0);
        new DispatchClickListener(controls, 11).onClick(null);
        assertFalse(controls.A0);

        x1.e0_2 player = new x1.e0_2(new q2.j_2(Set.of(1, 3), Set.of(1), "en", 4, 0));
        controls.z0 = player;
        // Kind 12 on controls.y changes nothing yet, because the player does not list command 29,
        // so the overrides stay at 1 and 3.
        new DispatchClickListener(controls.y, 12).onClick(null);
        assertEquals(Set.of(1, 3), player.J().overriddenTypes);
        // Once 29 is available, the same click drops the override for type 1, empties the disabled
        // set and writes the auto-selection label into entry 1 of controls.v.e.
        player.availableCommands.add(29);
        new DispatchClickListener(controls.y, 12).onClick(null);
        assertEquals(Set.of(3), player.J().overriddenTypes);
        assertTrue(player.J().disabledTypes.isEmpty());
        assertEquals(activity.getString(R.string.exo_track_selection_auto), controls.v.e[1]);
        new DispatchClickListener(controls.y, 14).onClick(null);
        assertTrue(player.J().overriddenTypes.isEmpty());
        assertNull(player.J().textLanguage);
        assertEquals(0, player.J().textRoleFlags);

        f4.i row = new f4.i(controls, new View(activity));
        new DispatchClickListener(row, 13).onClick(null);
        assertNull(controls.u.getAdapter());
        RecyclerView list = new RecyclerView(activity);
        list.setAdapter(controls.v);
        row.B = list;
        row.C = controls.v;
        // Kind 13 picks the next adapter from the row's position: 0 leads to controls.w and 1 to
        // controls.y. With no list set, it left the adapter null.
        row.position = 0;
        new DispatchClickListener(row, 13).onClick(null);
        assertSame(controls.w, controls.u.getAdapter());
        row.position = 1;
        new DispatchClickListener(row, 13).onClick(null);
        assertSame(controls.y, controls.u.getAdapter());
    }

    @Test
    public void overflowAnimatesAndSheetCancelsOnOutsideTouch() {
        View bar = new View(activity);
        f4.t_2 layout = new f4.t_2(bar);
        View show = new View(activity);
        show.setId(R.id.exo_overflow_show);
        // Kind 15 chooses by the clicked view's id, so a real view with an id is passed; the show
        // id starts animator q and leaves r idle.
        new DispatchClickListener(layout, 15).onClick(show);
        assertTrue(layout.q.isStarted());
        assertFalse(layout.r.isStarted());
        View hide = new View(activity);
        hide.setId(R.id.exo_overflow_hide);
        new DispatchClickListener(layout, 15).onClick(hide);
        assertTrue(layout.r.isStarted());

        x9.e_2 sheet = new x9.e_2(activity);
        sheet.show();
        // Cancelable is turned off after show, so the first kind 16 click happens while the sheet
        // refuses to cancel and must stay open.
        sheet.setCancelable(false);
        new DispatchClickListener(sheet, 16).onClick(null);
        assertTrue(sheet.isShowing());
        sheet.setCancelable(true);
        new DispatchClickListener(sheet, 16).onClick(null);
        assertTrue(sheet.u);
        assertFalse(sheet.isShowing());
    }

    @Test
    public void shapeIsBuiltFromItsCornersAndCoverKeepsTheFrontPicture() {
        PlayerStateHolder builder = new PlayerStateHolder();
        w9.n_2 shape = builder.build();
        assertSame(builder.bottomRightCorner, shape.c);
        assertSame(builder.topRightCornerSize, shape.f);
        assertSame(builder.leftEdge, shape.l);
        // Its corner values are no view, so it has no root.
        assertNull(builder.getRoot());

        VideoPlayerBinding metadata = new VideoPlayerBinding();
        // A call with 3 stores the array, and a later call with 1 leaves it in place, while
        // another call with 3 replaces it, as the values 3 and then 4 show.
        metadata.setPayload(3, new byte[]{3});
        metadata.setPayload(1, new byte[]{1});
        assertEquals(3, ((byte[]) metadata.payload)[0]);
        metadata.setPayload(3, new byte[]{4});
        assertEquals(4, ((byte[]) metadata.payload)[0]);
    }

    @Test
    public void resultFragmentHandsItsResultAndGoesBack() {
        FragmentManager manager = ((g.j_2) activity).L();
        ResultFragment result = new ResultFragment();
        manager.add(result);
        // No listener is registered for the result yet, so kind 10 leaves exactly one pending
        // entry in manager.k and removes the fragment from manager.c.u().
        new DispatchClickListener(result, 10).onClick(null);
        assertEquals(1, manager.k.size());
        assertFalse(manager.c.u().contains(result));
        n0_2.Lifecycle started = new n0_2.Lifecycle();
        started.c = androidx.lifecycle.n_2.STARTED;
        List<Bundle> delivered = new ArrayList<>();
        // The key stored by the first click is reused to register a listener whose lifecycle is
        // STARTED. Then k is cleared so the second click is judged from an empty map: the result
        // goes to the listener once and nothing stays pending.
        String key = manager.k.keySet().iterator().next();
        manager.l_3.put(key, new n0_2(started, (k, bundle) -> delivered.add(bundle)));
        manager.k.clear();
        manager.add(result);
        new DispatchClickListener(result, 10).onClick(null);
        assertEquals(1, delivered.size());
        assertTrue(manager.k.isEmpty());
    }
}
