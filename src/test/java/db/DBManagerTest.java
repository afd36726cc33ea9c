/*
 * Calls the static methods of DBManager directly and checks notes, month bills, budgets and users
 * as the screens would read them. Month lists are indexed from zero in month order, so May is at
 * index 4.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The database that UniteApp opens, with DBOpenhelper's seed, called as the screens call it. */
@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

    @Test
    public void noteUpdatesItsOwnMonthBillOnly() {
        DBManager.DayNoteAdd("lunch", 100f, "x", "2023", "5", "1", "支出");
        ArrayList<Float> out = DBManager.getMonthData("2023");
        assertEquals(12, out.size());
        // May holds the 100 spent while March keeps 1010, so a note changes only its own month.
        assertEquals(100f, out.get(4), 0f);
        assertEquals(1010f, out.get(2), 0f);

        DBManager.DayNoteAdd("rent", 50f, "x", "2023", "1", "2", "支出");
        out = DBManager.getMonthData("2023");
        assertEquals(12, out.size());
        assertEquals(50f, out.get(0), 0f);
        // Adding a note changes the month's spending but not its budget, which stays 1000 for
        // January.
        assertEquals(1000f, (float) DBManager.getAllBudget("2023").get(0), 0f);
    }

    @Test
    public void noteInAYearWithoutBillsInsertsThatMonthInMonthOrder() {
        DBManager.DayNoteAdd("pay", 300f, "x", "2024", "2", "1", "收入");
        DBManager.DayNoteAdd("bus", 20f, "x", "2024", "2", "3", "支出");
        // Income and spending in the same 2024 month share one bill row: getMonthData returns the
        // 20 spent, getYearData the 300 earned.
        assertEquals(1, DBManager.getMonthData("2024").size());
        assertEquals(20f, DBManager.getMonthData("2024").get(0), 0f);
        assertEquals(300f, DBManager.getYearData("2024").get(0), 0f);

        DBManager.DayNoteAdd("tax", 5f, "x", "2024", "1", "9", "支出");
        DBManager.MonthBudgetSet("2024", "1", 40f);
        // A January bill added after February comes first, so rows come back in month order, not
        // insertion order.
        assertEquals(5f, DBManager.getMonthData("2024").get(0), 0f);
        assertEquals(40f, DBManager.getAllBudget("2024").get(0), 0f);
    }

    @Test
    public void registeredUserLogsInAndBecomesTheCurrentOne() {
        DBManager.getUserlogin("bob", "pw", "123");
        // getUserlogin registers a name, password and phone, getUserstart only checks the
        // password, and getUserstart2 makes that user current.
        assertTrue(DBManager.getUserstart("bob", "pw"));
        assertFalse(DBManager.getUserstart("bob", "bad"));

        DBManager.getUserstart2("bob", "pw");
        assertEquals("bob", DBManager.getThe_User().getName());
        DBManager.DayNoteAdd("tea", 8f, "x", "2023", "4", "1", "支出");
        // Notes and month bills belong to the current user: bob sees only his note and one month,
        // and switching back to user 1 shows the two seeded notes and twelve months again.
        assertEquals(1, DBManager.getDayNote().size());
        assertEquals("tea", DBManager.getDayNote().get(0).getTitle());
        assertEquals(1, DBManager.getMonthData("2023").size());
        assertEquals(8f, DBManager.getMonthData("2023").get(0), 0f);

        DBManager.getUserstart2("1", "1");
        assertEquals(2, DBManager.getDayNote().size());
        assertEquals(12, DBManager.getMonthData("2023").size());
    }
}
