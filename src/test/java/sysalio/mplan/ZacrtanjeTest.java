/*
 * Checks every 2.5 step from 0 to 1620: _snaptogrid20 floors to a multiple of 20, while
 * _snaptogridlimited does so only below 1160; negative input gives 0.
 */
package sysalio.mplan;

import static org.junit.Assert.assertEquals;

import anywheresoftware.b4a.BA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 6: grid snapping. */
@RunWith(RobolectricTestRunner.class)
public class ZacrtanjeTest {
	@Test
	public void snapsDownToTheGridBelowEachLimit() throws Exception {
		Robolectric.buildActivity(main.class).setup();
		BA ba = main.processBA;
		for (float x = 0; x < 1620; x += 2.5f) {
			float grid = (float) Math.floor(x / 20) * 20;
			assertEquals(grid, zacrtanje._snaptogrid20(ba, x), 0);
			assertEquals(x < 1160 ? grid : x, zacrtanje._snaptogridlimited(ba, x), 0);
		}
		assertEquals(0, zacrtanje._snaptogrid20(ba, -7.5f), 0);
		assertEquals(1700.5f, zacrtanje._snaptogrid20(ba, 1700.5f), 0);
	}
}
