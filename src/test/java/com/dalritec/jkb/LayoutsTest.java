/*
 * Inflates each layout that the generated data-binding mapper knows, under the app theme, and
 * checks that the binding and each of its view and nested-binding fields come out non-null. The
 * final count fixes how many data-bound layouts there are.
 */
package com.dalritec.jkb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Every data-bound layout inflates through DataBindingUtil into its Binding class, with every view field bound. */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyDataBoundLayoutInflatesWithItsViews() throws IllegalAccessException {
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        int count = 0;
        for (Field f : R.layout.class.getFields()) {
            int id = f.getInt(null);
            // A layout counts only when the mapper maps its "layout/<name>_0" tag back to this
            // same id, so plain layouts are skipped.
            if (mapper.getLayoutId("layout/" + f.getName() + "_0") != id) continue;
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, null, false);
            assertNotNull(f.getName(), binding);
            // The returned object is a subclass of the Binding class, and the view fields are
            // declared on that superclass.
            for (Field view : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (View.class.isAssignableFrom(view.getType()) || ViewDataBinding.class.isAssignableFrom(view.getType())) {
                    assertNotNull(f.getName() + "." + view.getName(), view.get(binding));
                }
            }
            count++;
        }
        // Adding or removing a data-bound layout changes this total.
        assertEquals(65, count);
    }
}
