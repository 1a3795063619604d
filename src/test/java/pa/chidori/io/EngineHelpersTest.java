/*
 * Tests the engine-side helpers after MainActivity has given them its context in setUp. It covers
 * HttpUtil against a local HTTP server, ConnectionType by scheme, APKFileHelper reading and
 * seeking an asset, LocalFile in two directories, and how Gesture turns touch events into phases
 * logged under Engine.
 */
package pa.chidori.io;

import android.view.MotionEvent;

import com.ad.libad.ConnectionType;
import com.ad.libad.HttpUtil;
import com.soltenex.bozkfi.Logs;
import com.soltenex.bozkfi.MainActivity;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The engine's Java-side helpers, with the context that the game screen hands them.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineHelpersTest {

	private MainActivity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	@Test
	public void httpUtilReadsBodyOrGivesNull() throws IOException {
		// Port 0 lets the system pick a free port, which is read back to build the URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			@Override
			public void handle(HttpExchange exchange) throws IOException {
				// The body contains a newline, and the assertion shows readString joins the lines
				// without it.
				byte[] body = "line one\nline two".getBytes("UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
				exchange.close();
			}
		});
		server.start();
		String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		try {
			assertEquals("line oneline two", HttpUtil.readString(HttpUtil.open(url), "UTF-8"));
		} finally {
			// Stopping in finally frees the port even if the assertion fails; the open after it
			// finds nothing listening and gives null.
			server.stop(0);
		}
		assertNull(HttpUtil.open(url));
		// A malformed URL and a null connection also give null rather than an exception.
		assertNull(HttpUtil.open("no url"));
		assertNull(HttpUtil.readString(null, "UTF-8"));
		// The scheme test ignores case, so HTTPS matches the six characters of https:.
		assertEquals(ConnectionType.HTTPS, ConnectionType.forUrl("HTTPS://127.0.0.1/"));
		assertEquals(ConnectionType.HTTP, ConnectionType.forUrl(url));
	}

	@Test
	public void apkFileHelperReadsAndSeeksAssets() {
		APKFileHelper helper = APKFileHelper.getInstance();
		assertEquals("com.soltenex.bozkfi", helper.getPackageName());
		APKFileHelper.APKFile file = helper.open("config.properties");
		// read fills file.data from index 0 and advances position: 4 bytes are read, then seek
		// goes to 6, and 5 more bytes leave position at 11.
		helper.read(file, 4);
		assertEquals("# Pl", new String(file.data, 0, 4));
		assertEquals(6, helper.seek(file, 6));
		helper.read(file, 5);
		assertEquals("haven", new String(file.data, 0, 5));
		assertEquals(11, file.position);
		// Reading 10 bytes from 3 before the end stops at the end, so position equals length, not
		// length + 7.
		helper.seek(file, file.length - 3);
		helper.read(file, 10);
		assertEquals(file.length, file.position);
		helper.close(file);
		// A missing asset gives null rather than throwing.
		assertNull(helper.open("absent.bin"));
	}

	@Test
	public void localFileWritesReadsAndDeletes() {
		LocalFile localFile = LocalFile.getInstance();
		byte[] data = { 1, 2, 3 };
		// The same round trip runs in both directories: write reports EResultSucs, read returns
		// the bytes and size_, and delete succeeds once. After that, read gives null and a second
		// delete gives false.
		for (int dir : new int[] { LocalFile.EDirectoryDefault, LocalFile.EDirectoryCaches }) {
			assertEquals(LocalFile.EResultSucs, localFile.write(dir, "save.dat", data));
			LocalFile.SFile file = localFile.read(dir, "save.dat");
			assertArrayEquals(data, file.data_);
			assertEquals(3, file.size_);
			assertTrue(localFile.delete(dir, "save.dat"));
			assertNull(localFile.read(dir, "save.dat"));
			assertFalse(localFile.delete(dir, "save.dat"));
		}
	}

	/**
	 * Builds an event with one pointer per x,y pair, with ids 0, 1, ... in order; the action
	 * passed in already carries any pointer index.
	 */
	private MotionEvent touch(int action, float... xy) {
		int count = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
		for (int i = 0; i < count; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void touchesReachTheEngine() {
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 14, 25));
		// Pointer index 1 is shifted into the action, so this is a second finger going down while
		// the first stays still.
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 14, 25, 50, 60));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 14, 25, 52, 61));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 15, 26));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 1, 2));
		// A cancel after a single down ends that pointer with phase 3.
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 3, 4));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 5, 6));
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 5, 6, 7, 8));
		// A cancel with two fingers ends both pointers.
		activity.dispatchTouchEvent(touch(MotionEvent.ACTION_CANCEL, 9, 1, 2, 3));
		// The scale is logged with two decimals, after all the touch lines.
		Gesture.setScale(1.5f, 2f);
		// Each pointer of an event gives one line. The acting pointer gets the action's phase (0
		// down, 1 up, 3 cancel) and every other pointer gets phase 2, with old being that
		// pointer's last logged position. For example, the pointer-up event logs pointer 0 moving
		// from 14,25 to 14,25 and pointer 1 ending at 52,61 from 50,60.
		assertEquals(Arrays.asList(
				"touch phase 0 pos 10.0,20.0 old 10.0,20.0",
				"touch phase 2 pos 14.0,25.0 old 10.0,20.0",
				"touch phase 2 pos 14.0,25.0 old 14.0,25.0",
				"touch phase 0 pos 50.0,60.0 old 50.0,60.0",
				"touch phase 2 pos 14.0,25.0 old 14.0,25.0",
				"touch phase 1 pos 52.0,61.0 old 50.0,60.0",
				"touch phase 1 pos 15.0,26.0 old 14.0,25.0",
				"touch phase 0 pos 1.0,2.0 old 1.0,2.0",
				"touch phase 3 pos 3.0,4.0 old 1.0,2.0",
				"touch phase 0 pos 5.0,6.0 old 5.0,6.0",
				"touch phase 2 pos 5.0,6.0 old 5.0,6.0",
				"touch phase 0 pos 7.0,8.0 old 7.0,8.0",
				"touch phase 3 pos 9.0,1.0 old 5.0,6.0",
				"touch phase 3 pos 2.0,3.0 old 7.0,8.0",
				"scale 1.50,2.00"), Logs.of("Engine"));
	}
}
