/*
 * Inflates every generated view binding in this package in turn, finding them by listing the
 * directory their compiled classes sit in. It fails if the number found differs from 141 or if any
 * inflation throws. Failures are gathered rather than thrown at once, so one run reports every
 * broken layout together.
 */
package com.cydenix.wms.mobile.clientapp.databinding;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Every view binding inflates its layout in the app's theme: each id it binds is there, with its type. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Layouts that use theme attributes inflate only once the app theme is set, so it is set
        // before the inflater is taken from the activity.
        activity.setTheme(com.cydenix.stadel.clientapp.R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Resolving one known binding's class file gives the package directory; new File(URI)
        // needs a file URI, so this works only with classes on disk.
        File dir = new File(BindingsInflateTest.class.getResource("ActivityOnboardBinding.class").toURI()).getParentFile();
        List<String> failed = new ArrayList<>();
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            Class<?> binding = Class.forName(getClass().getPackage().getName() + "." + name.replace(".class", ""));
            try {
                Method inflate = binding.getMethod("inflate", LayoutInflater.class);
                inflate.invoke(null, inflater);
            } catch (NoSuchMethodException merge) {
                // <merge> layouts inflate into a parent
                binding.getMethod("inflate", LayoutInflater.class, android.view.ViewGroup.class)
                        .invoke(null, inflater, new android.widget.FrameLayout(activity));
            } catch (Exception e) {
                // Method.invoke wraps what inflate threw in an InvocationTargetException, so its
                // cause is reported.
                failed.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
            // Counted whether the inflation failed or not, so the assertion below checks how many
            // bindings exist, not how many passed.
            count++;
        }
        assertEquals("bindings", 141, count);
        assertEquals("failed: " + failed, 0, failed.size());
    }
}
