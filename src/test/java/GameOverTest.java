/*
 * Sets one life in stage 2 and fires a type 5 enemy shot 10 pixels above the ship, so the next
 * frame takes the last life and the game then ends in the menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Job 10: losing the last life in stage 2 blinks "任务失败!", then the new-game menu opens. */
public class GameOverTest {

	@Test
	public void theLastLifeLostEndsInTheNewGameMenu() throws Exception {
		C c = Phone.playStage(2);
		Phone.frames(60);
		Phone.set("life", Integer.valueOf(1));
		c.createEshot(5, Phone.num("playerX"), Phone.num("playerY") - 10, 0, 0);
		Phone.frame();
		assertEquals(0, Phone.num("life"));
		Phone.frames(40);
		assertEquals(8, Phone.screen());
		// Forty frames on, play is still on screen 8 with gameOverFlag at 40 or more.
		assertTrue(Phone.num("gameOverFlag") >= 40);
		Phone.until(16, 100);
		assertEquals(16, Phone.screen());
		assertEquals(1, Phone.num("drawPoint"));
		assertEquals(false, Phone.flag("gameAlive"));
		// One paint checks that screen 16 draws with gameAlive false.
		Phone.paint();
	}
}
