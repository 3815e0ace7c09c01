import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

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
		assertEquals(Player.STARTED, stateAfterFrames());
		c.keyPressed(Canvas.KEY_NUM6);
		assertNotEquals(Player.STARTED, stateAfterFrames());
	}

	private static void waitFor(int screen) throws InterruptedException {
		for (int i = 0; i < 500 && Phone.screen() != screen; i++) {
			Thread.sleep(20);
		}
		assertEquals(screen, Phone.screen());
	}

	/** The loop checks the setting every 40 ms frame; a few frames are allowed. */
	private static int stateAfterFrames() throws InterruptedException {
		Thread.sleep(300);
		return C.rotateMusic.getState();
	}
}
