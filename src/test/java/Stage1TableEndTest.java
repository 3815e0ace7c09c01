import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 5's other end: a ship never hit through the whole enemy table ends stage 1 with the top
 * reward, and starts stage 2 with its gun.
 */
public class Stage1TableEndTest {

	@Test
	public void theEndOfTheTableEndsTheSimulationWithItsReward() throws Exception {
		Phone.menuItem(1);
		Phone.readDialog();
		for (int i = 0; i < 3000 && Phone.screen() == 8; i++) {
			Phone.set("mudeki", Integer.valueOf(2));
			Phone.frame();
		}
		assertEquals(12, Phone.screen());
		assertEquals(Phone.ints("createEnemy").length - 1, Phone.num("mapScroll"));
		assertEquals(6, Phone.num("life"));
		String praise = ((String[]) Phone.get("eventW3"))[0].substring(2);
		assertEquals(praise, Phone.get("sb_Dialog_Words").toString());

		Phone.frame();
		Phone.key(Canvas.KEY_NUM5);
		Phone.until(15, 100);
		Phone.readDialog();
		Phone.frames(10);
		assertTrue(Phone.shots(0) > 0);
	}
}
