/*
 * Drives the note list, the add form and the date search, checking the day_note rows held by the
 * ListView adapters and the toasts on refused input. The expected counts assume each test starts
 * with only the two seeded notes, note1 and note2. pick has package access so BudgetChartsTest can
 * share it.
 */
package com.example.text002;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;

import com.example.listviewmodel.day_note;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import db.DBManager;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * Casts the adapter item, so the list's adapter must hold day_note objects; index counts from
     * zero in display order.
     */
    private static day_note row(Activity screen, int list, int index) {
        return (day_note) ((ListView) screen.findViewById(list)).getAdapter().getItem(index);
    }

    private static int rows(Activity screen, int list) {
        return ((ListView) screen.findViewById(list)).getAdapter().getCount();
    }

    /**
     * Delegates to Start.select, which leaves the spinner unchanged when no item's text equals
     * item.
     */
    static void pick(Activity screen, int spinner, String item) {
        Start.select((Spinner) screen.findViewById(spinner), item);
    }

    @Test
    public void listShowsTheSeededNotes() {
        FunctionActivity list = Robolectric.buildActivity(FunctionActivity.class).setup().get();
        assertEquals(2, rows(list, R.id.lv_note));
        assertEquals("note1", row(list, R.id.lv_note, 0).getTitle());
        // day_time joins year, month and day with dashes and no zero padding, so March 2 reads
        // 2023-3-2.
        assertEquals("2023-3-2", row(list, R.id.lv_note, 1).getDay_time());
    }

    @Test
    public void spendingIsStoredNegativeAndListed() {
        NoteAddActivity add = Robolectric.buildActivity(NoteAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.an_et_title)).setText("lunch");
        ((EditText) add.findViewById(R.id.an_et_moneys)).setText("100");
        // Only the month is picked; year and day stay on the spinners' first items, which the date
        // check below expects to be 2023 and 1.
        pick(add, R.id.spinner_month, "5");
        // The out radio marks spending, which the list shows as a negative amount: typing 100
        // gives -100.
        add.findViewById(R.id.an_et_out).performClick();
        add.findViewById(R.id.an_addnote_btn).performClick();

        // The add button is expected to start FunctionActivity; built from that intent, it lists
        // the new note after the two seeded ones.
        Intent next = shadowOf(add).getNextStartedActivity();
        FunctionActivity list = Robolectric.buildActivity(FunctionActivity.class, next).setup().get();
        assertEquals(3, rows(list, R.id.lv_note));
        assertEquals(-100f, row(list, R.id.lv_note, 2).getMoney(), 0f);
        assertEquals("2023-5-1", row(list, R.id.lv_note, 2).getDay_time());
    }

    @Test
    public void emptyMoneyOrNoRadioStoresNothing() {
        NoteAddActivity add = Robolectric.buildActivity(NoteAddActivity.class).setup().get();
        // The first attempt has a radio but no amount, the second an amount but no radio. Both
        // must fail, and the note count must stay at two.
        add.findViewById(R.id.an_et_in).performClick();
        add.findViewById(R.id.an_addnote_btn).performClick();
        assertEquals("操作失败TAT", ShadowToast.getTextOfLatestToast());

        add = Robolectric.buildActivity(NoteAddActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.an_et_moneys)).setText("5");
        add.findViewById(R.id.an_addnote_btn).performClick();
        assertEquals("操作失败TAT", ShadowToast.getTextOfLatestToast());
        assertEquals(2, DBManager.getDayNote().size());
    }

    @Test
    public void searchListsOnlyNotesInsideTheDates() {
        NoteSearchActivity search = Robolectric.buildActivity(NoteSearchActivity.class).setup().get();
        // The start is February 15 of the default year. The end is March with its day left at the
        // default, a range that holds note1 but ends before note2's March 2.
        pick(search, R.id.search_start_month, "2");
        pick(search, R.id.search_start_day, "15");
        pick(search, R.id.search_end_month, "3");
        search.findViewById(R.id.search_note_find).performClick();

        Intent next = shadowOf(search).getNextStartedActivity();
        SearchActivity found = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        assertEquals(1, rows(found, R.id.condition_notes));
        assertEquals("note1", row(found, R.id.condition_notes, 0).getTitle());
        // The condition_search button leads back to the search form.
        found.findViewById(R.id.condition_search).performClick();
        assertEquals(NoteSearchActivity.class.getName(), shadowOf(found).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startAfterEndIsRefusedButOneDayIsSearched() {
        NoteSearchActivity search = Robolectric.buildActivity(NoteSearchActivity.class).setup().get();
        // A start in March after an end in February is refused with a toast, and no screen opens.
        pick(search, R.id.search_start_month, "3");
        pick(search, R.id.search_end_month, "2");
        search.findViewById(R.id.search_note_find).performClick();
        assertEquals("添加失败TAT", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // The same activity keeps the earlier picks. Now the start year 2024 lies after the end
        // year left at its default, so again nothing opens.
        pick(search, R.id.search_start_year, "2024");
        pick(search, R.id.search_start_month, "1");
        pick(search, R.id.search_end_month, "3");
        search.findViewById(R.id.search_note_find).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());

        // Start and end both become 2023-3-2, since the end month is still 3 from an earlier pick.
        // note2 is found, so both bounds are inclusive.
        pick(search, R.id.search_start_year, "2023");
        pick(search, R.id.search_start_month, "3");
        pick(search, R.id.search_start_day, "2");
        pick(search, R.id.search_end_day, "2");
        search.findViewById(R.id.search_note_find).performClick();
        Intent next = shadowOf(search).getNextStartedActivity();
        SearchActivity found = Robolectric.buildActivity(SearchActivity.class, next).setup().get();
        assertEquals(1, rows(found, R.id.condition_notes));
        assertEquals("note2", row(found, R.id.condition_notes, 0).getTitle());
    }
}
