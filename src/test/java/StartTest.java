/*
 * Starts the game on its own thread, records any exception that escapes that thread, and polls
 * until screen 2 appears, requiring screen 1 with logoCount above 200 along the way.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 1, start: M starts the canvas's loop, the loading bar runs, then the title shows. */
public class StartTest {

	@Test
	public void startReachesTheTitleWithNoExceptionFromTheGameThread() throws Exception {
		// A one-element array lets the anonymous handler store the failure, because a captured
		// local must be final.
		final Throwable[] failure = new Throwable[1];
		C c = Phone.start();
		c.thread.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				failure[0] = e;
			}
		});
		assertTrue(c.isShown());
		boolean loadingSeen = false;
		// The loop waits at most 600 × 40 ms, about 24 seconds.
		for (int i = 0; i < 600 && Phone.screen() != 2; i++) {
			loadingSeen |= Phone.num("logoCount") > 200 && Phone.screen() == 1;
			Thread.sleep(40);
		}
		assertEquals(2, Phone.screen());
		assertTrue(loadingSeen);
		Thread.sleep(200);
		assertTrue(c.thread.isAlive());
		assertNull(failure[0]);
	}
}
