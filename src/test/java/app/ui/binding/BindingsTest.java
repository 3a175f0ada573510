/*
 * Checks every listed view holder class by reflection. Each public constructor that takes
 * arguments is called with fresh views and small ints, and the object it builds must return the
 * first view as its root and hold all the views in its fields.
 */
package app.ui.binding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private static final Class<?>[] BINDINGS = {ColumnGridBinding.class, ControlBarBinding.class, DualCustomListBinding.class,
            DualListBinding.class, IconButtonBinding.class, LabelValueBinding.class, MainBinding.class, OverlayBinding.class,
            PlayerDetailBinding.class, ProgressBinding.class, ProgressListBinding.class, SliderBinding.class,
            TextRowBinding.class, TitleInfoBinding.class, VideoPlayerBinding.class};

    /** Each view holder keeps every view that its constructor is given, and its root is the first one. */
    @Test
    public void eachHolderKeepsItsViewsAndGivesItsRoot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        for (Class<?> type : BINDINGS) {
            for (Constructor<?> constructor : type.getConstructors()) {
                // Constructors without arguments receive no views, so there is nothing to check
                // for them.
                if (constructor.getParameterCount() == 0) continue;
                // Each constructor runs twice, with 0 and then 1 passed to every int parameter;
                // View parameters get a new instance of their declared type, and any other
                // parameter stays null.
                for (int kind = 0; kind < 2; kind++) {
                    List<Object> views = new ArrayList<>();
                    Object[] args = new Object[constructor.getParameterCount()];
                    for (int i = 0; i < args.length; i++) {
                        Class<?> param = constructor.getParameterTypes()[i];
                        if (param == int.class) args[i] = kind;
                        else if (View.class.isAssignableFrom(param)) views.add(args[i] = (param == View.class ? View.class : param).getConstructor(Context.class).newInstance(context));
                    }
                    e5.a_2 binding = (e5.a_2) constructor.newInstance(args);
                    assertSame(type.getSimpleName(), views.get(0), binding.getRoot());
                    List<Object> held = new ArrayList<>();
                    // Fields are read reflectively, private ones included. Since View keeps Object
                    // identity as its equality, the contains check below matches the exact
                    // instances passed in.
                    for (Field field : type.getDeclaredFields()) {
                        field.setAccessible(true);
                        held.add(field.get(binding));
                    }
                    for (Object view : views) assertTrue(type.getSimpleName() + " keeps " + view, held.contains(view));
                }
            }
        }
    }
}
