import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;
import javax.microedition.media.Player;

import org.junit.Test;

/** Job 13: in Settings, 4 turns the music on and the game loop starts /1.mid; 6 stops it. */
public class MusicSettingTest {

	@Test
	public void settingsKeysStartAndStopTheMusic() throws Exception {
		C c = Phone.start();
		waitFor(2);
		c.keyPressed(Canvas.KEY_NUM5);
		waitFor(16);
		for (int i = 0; i < 3; i++) {
			Phone.key(Canvas.KEY_NUM8);
		}
		c.keyPressed(Canvas.KEY_NUM5);
		assertEquals(17, Phone.screen());

		c.keyPressed(Canvas.KEY_NUM4);
		assertTrue(playing(true));
		c.keyPressed(Canvas.KEY_NUM6);
		assertFalse(playing(false));
	}

	private static void waitFor(int screen) throws InterruptedException {
		for (int i = 0; i < 500 && Phone.screen() != screen; i++) {
			Thread.sleep(20);
		}
		assertEquals(screen, Phone.screen());
	}

	/** Whether the music plays, once the loop (a frame every 40 ms) had a dozen frames to get there. */
	private static boolean playing(boolean wanted) throws InterruptedException {
		for (int i = 0; i < 25 && (C.rotateMusic.getState() == Player.STARTED) != wanted; i++) {
			Thread.sleep(20);
		}
		return C.rotateMusic.getState() == Player.STARTED;
	}
}
