/*
 * Tests of keyvaluestore on a store.db file in the default external folder, opened anew before
 * each test. They cover simple values, serialized objects, encrypted objects, bitmaps and input
 * streams, and a failed put that leaves the earlier value in place.
 */
package sysalio.mplan;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;

/** Jobs 9 to 11: the key-value store, created with the BA of a started main. */
@RunWith(RobolectricTestRunner.class)
public class KeyvaluestoreTest {
	private keyvaluestore kvs;

	@Before
	public void open() throws Exception {
		Robolectric.buildActivity(main.class).setup();
		kvs = new keyvaluestore();
		kvs._initialize(main.processBA, File.getDirDefaultExternal(), "store.db");
	}

	@Test
	public void simpleValues() throws Exception {
		// Putting again under a key replaces its value, and a number is read back as text, so 2
		// becomes "2"; a missing key reads as the empty string.
		assertTrue(kvs._putsimple("a", "1"));
		assertTrue(kvs._putsimple("a", 2));
		kvs._putsimple("b", "x");
		assertEquals("2", kvs._getstring("a"));
		assertEquals("", kvs._getstring("none"));
		assertEquals(Arrays.asList("a", "b"), kvs._listkeys().getObject());
		kvs._remove("a");
		assertFalse(kvs._containskey("a"));
		assertTrue(kvs._containskey("b"));
		kvs._deleteall();
		assertEquals(0, kvs._listkeys().getObject().size());
		kvs._close();
	}

	@Test
	public void objectsAndEncryptedObjects() throws Exception {
		HashMap<String, Object> map = new HashMap<String, Object>();
		map.put("list", Arrays.asList(1, "two", 3.5));
		kvs._putobject("map", map);
		kvs._putobject("array", new int[]{4, 5});
		// Objects round-trip by value: the map with its nested list compares equal, the int array
		// matches element by element, and a missing key gives null.
		assertEquals(map, kvs._getobject("map"));
		assertArrayEquals(new int[]{4, 5}, (int[]) kvs._getobject("array"));
		assertNull(kvs._getobject("none"));
		// A wrong password makes decryption throw AEADBadTagException, the tag failure of an
		// authenticated cipher, instead of returning wrong data.
		kvs._putencryptedobject("secret", "plan", "pw");
		assertEquals("plan", kvs._getencryptedobject("secret", "pw"));
		try {
			kvs._getencryptedobject("secret", "wrong");
			throw new AssertionError("a wrong password was accepted");
		} catch (javax.crypto.AEADBadTagException expected) {
		}
	}

	@Test
	public void bitmapsAndStreams() throws Exception {
		CanvasWrapper.BitmapWrapper bmp = new CanvasWrapper.BitmapWrapper();
		bmp.InitializeMutable(30, 20);
		assertTrue(kvs._putbitmap("bmp", bmp));
		CanvasWrapper.BitmapWrapper back = kvs._getbitmap("bmp");
		assertEquals(30, back.getWidth());
		assertEquals(20, back.getHeight());
		assertFalse(kvs._getbitmap("none").IsInitialized());
		File.InputStreamWrapper in = new File.InputStreamWrapper();
		// Only offset 1 with length 2 is stored, so the bytes 8 and 7 come back and the rest of
		// the array is dropped.
		in.InitializeFromBytesArray(new byte[]{9, 8, 7, 6}, 1, 2);
		assertTrue(kvs._putinputstream("in", in));
		assertArrayEquals(new byte[]{8, 7}, kvs._getinputstream("in").getObject().readAllBytes());
		// Missing keys give wrappers that are not initialized, rather than null.
		assertFalse(kvs._getinputstream("none").IsInitialized());
	}

	@Test
	public void failedPutRollsBack() throws Exception {
		// A plain Object, which the store cannot write, makes the put return false and leaves
		// "old" as the stored value.
		kvs._putobject("k", "old");
		assertFalse(kvs._putobject("k", new Object()));
		assertEquals("old", kvs._getobject("k"));
	}
}
