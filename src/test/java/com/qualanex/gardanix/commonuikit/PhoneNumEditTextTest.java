/*
 * Sets text on a PhoneNumEditText built on the Robolectric application. It checks the spaced text
 * it displays, the country-code form it reports, and the last has-text value its listener
 * received.
 */
package com.qualanex.gardanix.commonuikit;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login form's phone field groups the digits 3-4-rest and reports whether it holds text. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PhoneNumEditTextTest {

    private PhoneNumEditText field() {
        return new PhoneNumEditText(RuntimeEnvironment.getApplication());
    }

    @Test
    public void groupsDigitsAndPrefixesTheCountryCode() {
        PhoneNumEditText field = field();
        List<Boolean> seen = new ArrayList<>();
        // Every reported boolean is kept, but only the last one is asserted, since one setText may
        // notify more than once.
        field.setPhoneNumTextChangeListener(seen::add);

        field.setText("13812345678");

        assertEquals("138 1234 5678", field.getText().toString());
        // The completed text keeps the display spaces and puts "+86" directly in front of them.
        assertEquals("+86138 1234 5678", field.getCompletedText());
        assertEquals(Boolean.TRUE, seen.get(seen.size() - 1));

        field.setText("");
        assertEquals(Boolean.FALSE, seen.get(seen.size() - 1));
    }

    @Test
    public void shortNumbersGetOneGapAfterThreeDigits() {
        PhoneNumEditText field = field();
        field.setText("13812");
        assertEquals("138 12", field.getText().toString());
        // Two digits stay unspaced; the first gap appears only once a fourth digit follows.
        field.setText("13");
        assertEquals("13", field.getText().toString());
    }
}
