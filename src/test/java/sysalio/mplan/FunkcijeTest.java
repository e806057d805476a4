/*
 * Robolectric tests for the helper module. Before each test, main is started so that its static
 * processBA, the application context and the mplan.fda database exist. Each test then calls the
 * helpers with that BA. The results are checked against shadowed telephony, accounts, settings and
 * started intents, or against the views and bitmaps the helpers change.
 */
package sysalio.mplan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 12 to 19: funkcije's helpers, called with the BA of a started main. */
@RunWith(RobolectricTestRunner.class)
public class FunkcijeTest {
	private BA ba;
	private Application app;

	@Before
	public void startMain() {
		// Each Robolectric test runs with a new application, so main's context check sees a first
		// start, replaces processBA and creates mplan.fda if the file is absent.
		Robolectric.buildActivity(main.class).setup();
		ba = main.processBA;
		// The cast holds because Robolectric's application context is an Application; shadowOf on
		// it is later used to read the activities it started.
		app = (Application) BA.applicationContext;
	}

	/**
	 * The helpers take B4A view wrappers, so plain views are wrapped before each call.
	 */
	private static ConcreteViewWrapper wrap(View view) {
		ConcreteViewWrapper vw = new ConcreteViewWrapper();
		vw.setObject(view);
		return vw;
	}

	@Test
	public void isOnlineByDataStateOrWifiSetting() throws Exception {
		// With Wi-Fi off and mobile data disconnected, neither path counts and the result is
		// false; each later step turns on one of them alone and expects true.
		Settings.Global.putString(app.getContentResolver(), "wifi_on", "0");
		shadowOf(app.getSystemService(TelephonyManager.class)).setDataState(TelephonyManager.DATA_DISCONNECTED);
		assertFalse(funkcije._isonline(ba));
		shadowOf(app.getSystemService(TelephonyManager.class)).setDataState(TelephonyManager.DATA_CONNECTED);
		assertTrue(funkcije._isonline(ba));
		shadowOf(app.getSystemService(TelephonyManager.class)).setDataState(TelephonyManager.DATA_DISCONNECTED);
		Settings.Global.putString(app.getContentResolver(), "wifi_on", "1");
		assertTrue(funkcije._isonline(ba));
	}

	@Test
	public void googleAccountName() throws Exception {
		// With no accounts at all the name is the empty string. Then only the com.google account
		// is picked, even though an account of another type was added first.
		assertEquals("", funkcije._getgoogleaccountname(ba));
		shadowOf(AccountManager.get(app)).addAccount(new Account("other@mail.example", "com.other"));
		shadowOf(AccountManager.get(app)).addAccount(new Account("plan@mail.example", "com.google"));
		assertEquals("plan@mail.example", funkcije._getgoogleaccountname(ba));
	}

	@Test
	public void viewTypeNames() throws Exception {
		// CheckBox, Button and EditText are all TextView subclasses, yet each gets its own name;
		// only a plain TextView gives Label, and a view of none of these types gives the empty
		// string.
		assertEquals("CheckBox", funkcije._getviewtype(ba, wrap(new CheckBox(app))));
		assertEquals("EditText", funkcije._getviewtype(ba, wrap(new EditText(app))));
		assertEquals("Button", funkcije._getviewtype(ba, wrap(new Button(app))));
		assertEquals("Label", funkcije._getviewtype(ba, wrap(new TextView(app))));
		assertEquals("", funkcije._getviewtype(ba, wrap(new View(app))));
	}

	@Test
	public void errorReportStartsAnEmail() throws Exception {
		// The report goes out as an ACTION_SEND intent to one fixed address. The body holds the
		// module name, the sub name, a label line and then the error text, each line ending in a
		// newline.
		funkcije._senderrorinemail(ba, "disk full", "zasql", "insertline");
		Intent mail = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertArrayEquals(new String[]{"errors@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
		assertEquals("Greška!", mail.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals("Naziv Modula: zasql\nNaziv Suba: insertline\nGreška: \ndisk full\n", mail.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void databaseMatchFailsWithoutAMatchingPair() throws Exception {
		// The empty tables that main creates give false. Two inserted tblKolach rows, which the
		// check does not take as a match, still give false.
		assertFalse(funkcije._checkdatabasematch(ba));
		SQL db = new SQL();
		// False means the file is not created here, since main has already made it; values are
		// bound through the ? parameters.
		db.Initialize(File.getDirDefaultExternal(), "mplan.fda", false);
		db.ExecNonQuery2("INSERT INTO tblKolach VALUES (?, ?)", Common.ArrayToList(new Object[]{1, "YQ=="}));
		db.ExecNonQuery2("INSERT INTO tblKolach VALUES (?, ?)", Common.ArrayToList(new Object[]{2, "WWc9PQ=="}));
		db.Close();
		assertFalse(funkcije._checkdatabasematch(ba));
	}

	@Test
	public void stylingSetsAlphaAndDrawables() throws Exception {
		View view = new View(app);
		// The named drawable becomes the view's background; its intrinsic width of 48 shows that
		// the resource was found.
		funkcije._setbackgrounddrawable(ba, wrap(view), "icon");
		assertEquals(48, view.getBackground().getIntrinsicWidth());
		// Alpha is on Drawable's 0 to 255 scale, and 100 comes back unchanged.
		funkcije._setbackgroundalpha(ba, wrap(view), 100);
		assertEquals(100, view.getBackground().getAlpha());
		ButtonWrapper button = new ButtonWrapper();
		button.setObject(new Button(app));
		// Two states with pressed first, so a pressed button shows that image; StateListDrawable
		// uses the first state set that matches.
		funkcije._setbuttonstatedrawable(ba, button, "icon", "icon");
		StateListDrawable states = (StateListDrawable) button.getBackground();
		assertEquals(2, states.getStateCount());
		assertArrayEquals(new int[]{android.R.attr.state_pressed}, states.getStateSet(0));
	}

	@Test
	public void thumbnailIs140By100Dip() throws Exception {
		// A 50 by 40 source still yields 140 by 100 dip, so the size is fixed rather than kept in
		// proportion: at density 2 that is 280 by 200 pixels.
		CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
		bmp.InitializeMutable(50, 40);
		CanvasWrapper.BitmapWrapper thumb = funkcije._createthumbnail(ba, bmp);
		assertEquals(Common.DipToCurrent(140), thumb.getWidth());
		assertEquals(Common.DipToCurrent(100), thumb.getHeight());
	}

	@Test
	public void pausesWaitCappedAtASecond() throws Exception {
		// Wall-clock bounds: one second and 200 ms must each be waited in full. A 5000 ms request
		// must last at least a second but less than three, so the wait is cut short; the gap
		// leaves room for scheduling.
		long start = System.currentTimeMillis();
		funkcije._sleepseconds(ba, 1);
		assertTrue(System.currentTimeMillis() - start >= 1000);
		start = System.currentTimeMillis();
		funkcije._sleepmillis(ba, 200);
		assertTrue(System.currentTimeMillis() - start >= 200);
		start = System.currentTimeMillis();
		funkcije._sleepmillis(ba, 5000);
		long waited = System.currentTimeMillis() - start;
		assertTrue(waited >= 1000 && waited < 3000);
	}
}
