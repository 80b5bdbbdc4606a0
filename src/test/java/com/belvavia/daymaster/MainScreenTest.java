/*
 * Checks that YXMainActivity binds rg_tabs to mRadioGroup and sets App.ifMainActivity, and that
 * destroying it unbinds the view and clears the flag.
 */
package com.belvavia.daymaster;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import butterknife.Unbinder;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Test
    public void mainScreenBindsTabGroupAndUnbindsOnDestroy() {
        ActivityController<YXMainActivity> controller = Robolectric.buildActivity(YXMainActivity.class).setup();
        YXMainActivity main = controller.get();
        assertSame(main.findViewById(R.id.rg_tabs), main.mRadioGroup);
        assertTrue(App.ifMainActivity);

        controller.pause().stop().destroy();
        // The unbind in onDestroy sets the bound field back to null.
        assertNull(main.mRadioGroup);
        assertFalse(App.ifMainActivity);

        Unbinder binding = new YXMainActivity_ViewBinding(main);
        binding.unbind();
        // A binding can be unbound only once; a second unbind throws IllegalStateException.
        assertThrows(IllegalStateException.class, binding::unbind);
    }
}
