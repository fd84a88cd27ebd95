/*
 * Checks that DBHelper copies the bundled bank and reads it back. The first and last ids must
 * return exact rows, and every id from 1 to 706 must return a row whose answer is one of its four
 * options.
 */
package com.galneza.builders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBHelperTest {
    @Test
    public void readsTheBankCopiedFromAssets() {
        DBHelper dbHelper = new DBHelper(RuntimeEnvironment.getApplication());
        TableCurrentAffairs first = dbHelper.getTableCurrentAffairs("1");
        assertEquals("What is 52 - 21?", first.getQuestion());
        assertEquals(Arrays.asList("31", "21", "29", "41", "31"), Arrays.asList(first.getOption1(),
                first.getOption2(), first.getOption3(), first.getOption4(), first.getAnswer()));
        TableCurrentAffairs last = dbHelper.getTableCurrentAffairs("706");
        assertEquals("What is 30 + 62?", last.getQuestion());
        assertEquals(Arrays.asList("82", "92", "93", "94", "92"), Arrays.asList(last.getOption1(),
                last.getOption2(), last.getOption3(), last.getOption4(), last.getAnswer()));
        // A missing id returns null, so a gap anywhere in 1 to 706 fails this loop with a
        // NullPointerException.
        for (int id = 1; id <= 706; id++) {
            TableCurrentAffairs a = dbHelper.getTableCurrentAffairs(String.valueOf(id));
            // The id in the message names the row that failed.
            assertTrue("row " + id, Arrays.asList(a.getOption1(), a.getOption2(), a.getOption3(),
                    a.getOption4()).contains(a.getAnswer()));
        }
    }
}
