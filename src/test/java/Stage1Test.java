import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/**
 * Job 5: the simulation stage counts the seconds survived; with its one life lost, the result
 * screen shows the time and its tier, the scolding follows, then stage 2 loads.
 */
public class Stage1Test {

	@Test
	public void deathInTheSimulationLeadsThroughTheResultToStage2() throws Exception {
		Phone.menuItem(1);
		Phone.readDialog();
		assertEquals(8, Phone.screen());
		assertEquals(1, Phone.num("life"));
		Phone.frames(48);
		assertEquals(2, Phone.num("gameFlag") / 24);
		assertEquals(0, Phone.count("playerShotAlive"));

		Phone.until(12, 3000);
		assertEquals(12, Phone.screen());
		int seconds = Phone.num("gameFlag") / 24;
		assertTrue(seconds < 15);
		assertEquals(5, Phone.num("life"));
		String scolding = ((String[]) Phone.get("eventW2"))[0].substring(2);
		assertEquals(scolding, Phone.get("sb_Dialog_Words").toString());
		Phone.frame();

		Phone.key(Canvas.KEY_NUM5);
		assertEquals(14, Phone.screen());
		assertEquals(2, Phone.num("stage"));
		Phone.until(15, 100);
		assertEquals(15, Phone.screen());
		assertEquals(((String[]) Phone.get("eventW1"))[0].substring(2), Phone.get("sb_Dialog_Words").toString());
	}
}
