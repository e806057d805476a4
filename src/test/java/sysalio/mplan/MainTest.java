/*
 * Robolectric tests that start each screen. Besides main's database and globals, they check the
 * left, top, width and height that each designer script gives its views. The expected pixels are
 * recomputed from the emulated screen's width, height and density.
 */
package sysalio.mplan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.util.DisplayMetrics;
import android.view.ViewGroup;

import anywheresoftware.b4a.objects.streams.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 to 5: the start and the screens, with each layout's script run on Robolectric's screen. */
@RunWith(RobolectricTestRunner.class)
public class MainTest {
	private DisplayMetrics dm;

	/**
	 * Runs the screen through its whole setup and keeps its display metrics for computing the
	 * expected values.
	 */
	private <T extends Activity> T start(Class<T> activity) {
		T a = Robolectric.buildActivity(activity).setup().get();
		dm = a.getResources().getDisplayMetrics();
		return a;
	}

	/**
	 * The scripts' results are read as margins and sizes in the layout params, so no layout pass
	 * is needed.
	 */
	private static ViewGroup.MarginLayoutParams lp(Activity a, int id) {
		return (ViewGroup.MarginLayoutParams) a.findViewById(id).getLayoutParams();
	}

	/** Asserts left, top, width and height. */
	private static void assertPlace(ViewGroup.MarginLayoutParams lp, double left, double top, double width, double height) {
		// Expected values are truncated to int as pixels are, so 12.8 counts as 12.
		assertEquals("left", (int) left, lp.leftMargin);
		assertEquals("top", (int) top, lp.topMargin);
		assertEquals("width", (int) width, lp.width);
		assertEquals("height", (int) height, lp.height);
	}

	@Test
	public void appStarts() {
		// Clearing base64 first shows that main's first start sets it again.
		funkcije.base64 = null;
		main a = start(main.class);
		assertNotNull(funkcije.base64);
		// Opened read-only with raw SQLite: both tables must exist and be empty, since a query on
		// a missing table would throw.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(new java.io.File(File.getDirDefaultExternal(), "mplan.fda").getPath(), null, SQLiteDatabase.OPEN_READONLY);
		assertEquals(0, db.rawQuery("SELECT * FROM tblLinija", null).getCount());
		assertEquals(0, db.rawQuery("SELECT * FROM tblKolach", null).getCount());
		db.close();
		assertNotNull(a.findViewById(R.id.pnl_partsmeni));
	}

	@Test
	public void mainLayoutIsPlacedByItsScript() {
		main a = start(main.class);
		int w = dm.widthPixels, h = dm.heightPixels;
		float s = dm.density;
		// The casts follow where the script truncates: at density 1.5, 460 dip is 690 pixels, and
		// half of that, 345, is taken from the screen's centre.
		assertPlace(lp(a, R.id.pnl_partsmeni), 0.5 * w - (int) (460 * s) / 2, 20 * s, 460 * s, h - 20 * s);
		assertPlace(lp(a, R.id.lst_partsmeni), 90 * s, 45 * s, (int) (460 * s) - 100 * s, (int) (h - 20 * s) - 55 * s);
		// The ads panel sits 5 dip above the bottom edge, is 50 dip high, and starts 2 + 45 + 5 =
		// 52 dip from the left.
		assertPlace(lp(a, R.id.pnl_ads), 2 * s + 45 * s + 5 * s, h - (5 * s + (int) (50 * s)), 320 * s, 50 * s);
	}

	@Test
	public void bignumbersIsPlacedByItsScript() {
		bignumbers a = start(bignumbers.class);
		int w = dm.widthPixels, h = dm.heightPixels;
		float s = dm.density;
		// The button is 80% of the width and sits 5 dip above the bottom; the label sits 5 dip
		// above the button, and both are centred.
		int bw = (int) (0.8 * w), bh = (int) (40 * s), bt = (int) (h - 5 * s - bh), lh = (int) (130 * s);
		assertPlace(lp(a, R.id.btn_manuallyreg), 0.5 * w - bw / 2, bt, bw, bh);
		assertPlace(lp(a, R.id.label1), 0.5 * w - bw / 2, bt - 5 * s - lh, bw, lh);
	}

	@Test
	public void zoozChainsItsFields() {
		zooz a = start(zooz.class);
		int w = dm.widthPixels, h = dm.heightPixels;
		float s = dm.density;
		int label = (int) (30 * s), field = (int) (40 * s);
		assertPlace(lp(a, R.id.txt_fn), 5 * s, label, w - 10 * s, field);
		// txt_tel's top is four label heights plus three field heights, so labels and fields stack
		// with no gap between them.
		assertPlace(lp(a, R.id.txt_tel), 5 * s, 4 * label + 3 * field, w - 10 * s, field);
		assertPlace(lp(a, R.id.btnpurchase), 0.5 * w - (int) (120 * s) / 2, h - (int) (50 * s), (int) (120 * s), (int) (50 * s));
	}

	@Test
	public void helpAndAddsOpen() {
		// Each start must leave that screen in its static mostCurrent.
		assertSame(start(help.class), help.mostCurrent);
		assertSame(start(adds.class), adds.mostCurrent);
	}
}
