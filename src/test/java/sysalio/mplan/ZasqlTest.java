/*
 * Tests zasql's line storage in mplan.fda. Each test starts main so that the file and its tables
 * exist. Rows are inserted through the line helper with y1 20, x2 30, y2 40, project 1 and page 2,
 * then counted or read back.
 */
package sysalio.mplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 7 and 8: plan lines in mplan.fda, which main's start creates. */
@RunWith(RobolectricTestRunner.class)
public class ZasqlTest {
	private BA ba;

	@Before
	public void startMain() {
		Robolectric.buildActivity(main.class).setup();
		ba = main.processBA;
	}

	private void line(String kind, String x1, int lineId) throws Exception {
		zasql._insertline(ba, kind, x1, "20", "30", "40", 1, 2, lineId, "solid", "red");
	}

	@Test
	public void insertsLinesAndJointsAndCountsThem() throws Exception {
		// Kinds are stored differently. Only two rows carry project 1 and page 2, so the Tekst
		// call adds none of them. Spoj keeps x1 and y1 but leaves x2 and LinijaID NULL, while
		// Linija keeps every field.
		line("Linija", "10", 3);
		line("Spoj", "5", 9);
		line("Tekst", "7", 4);
		assertEquals(2, zasql._countrows(ba, "tblLinija", "ProjekatID = 1 AND PageID = 2"));
		assertEquals(1, zasql._countrows(ba, "tblLinija", "Vrsta = 'Linija' AND x1 = 10 AND y2 = 40 AND LinijaID = 3 AND LineColor = 'red'"));
		assertEquals(1, zasql._countrows(ba, "tblLinija", "Vrsta = 'Spoj' AND x1 = 5 AND y1 = 20 AND x2 IS NULL AND LinijaID IS NULL"));
	}

	@Test
	public void maxAndMinAreNumeric() throws Exception {
		// An empty table gives 0. x1 is compared as a number, since text order would make "20" the
		// maximum, and the minimum 12.7 comes back as the int 12.
		assertEquals(0, zasql._getmaxvalue(ba, "tblLinija", "x1"));
		line("Linija", "100", 1);
		line("Linija", "20", 2);
		line("Linija", "12.7", 3);
		assertEquals(100, zasql._getmaxvalue(ba, "tblLinija", "x1"));
		// The condition is passed together with its WHERE keyword; LinijaID > 1 leaves 20 and
		// 12.7, so the maximum is 20.
		assertEquals(20, zasql._getmaxvaluewhere(ba, "tblLinija", "x1", "WHERE LinijaID > 1"));
		assertEquals(12, zasql._getminvalue(ba, "tblLinija", "x1"));
	}

	@Test
	public void missingFileGivesZeroAndRecordsTheError() throws Exception {
		java.io.File fda = new java.io.File(File.getDirDefaultExternal(), "mplan.fda");
		// With the file deleted, the insert returns the empty string and records the error on the
		// BA instead of throwing. The count and the maximum then give 0, and none of these calls
		// creates the file again.
		fda.delete();
		assertEquals("", zasql._insertline(ba, "Linija", "1", "2", "3", "4", 1, 1, 1, "", ""));
		assertNotNull(ba.lastException);
		assertEquals(0, zasql._countrows(ba, "tblLinija", "1 = 1"));
		assertEquals(0, zasql._getmaxvalue(ba, "tblLinija", "x1"));
		assertFalse(fda.exists());
	}
}
