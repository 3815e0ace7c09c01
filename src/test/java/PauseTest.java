/*
 * Pauses stage 2 with right soft and checks that frames then change neither gameFlag nor the
 * ship's x, even with 4 pressed, and that the band paints black at (5, 150).
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 11: right soft pauses play under the pause band; right soft again resumes. */
public class PauseTest {

	@Test
	public void rightSoftPausesAndResumes() throws Exception {
		C c = Phone.playStage(2);
		Phone.frames(60);
		Phone.key(-7);
		assertEquals(false, Phone.flag("gameRunning"));
		int frame = Phone.num("gameFlag");
		int x = Phone.num("playerX");
		c.keyPressed(Canvas.KEY_NUM4);
		Phone.frames(10);
		assertEquals(frame, Phone.num("gameFlag"));
		assertEquals(x, Phone.num("playerX"));
		assertEquals(0x000000, Phone.pixel(5, 150));

		Phone.key(-7);
		assertEquals(true, Phone.flag("gameRunning"));
		Phone.frames(10);
		// Resumed, gameFlag gains one per frame, 10 over 10 frames, and the 4 pressed during the
		// pause has not moved the ship.
		assertEquals(frame + 10, Phone.num("gameFlag"));
		assertEquals(x, Phone.num("playerX"));
	}
}
