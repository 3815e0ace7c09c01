import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/**
 * Job 18: "是否退出游戏？": 否 goes back to the title; 是 opens the more-games page, where 退出
 * ends the MIDlet without handing over the link.
 */
public class QuitTest {

	@Test
	public void noReturnsToTheTitleAndExitOnThePageEnds() throws Exception {
		List links = Phone.links();
		Phone.menuItem(7);
		assertEquals(20, Phone.screen());
		Phone.paint();
		Phone.key(-7);
		Phone.frames(10);
		assertEquals(2, Phone.screen());

		Phone.key(-3);
		Phone.frame();
		assertEquals(7, Phone.num("drawPoint"));
		Phone.key(-6);
		assertEquals(20, Phone.screen());
		Phone.key(-6);
		assertEquals(22, Phone.screen());
		Phone.set("alowRun", Boolean.TRUE);
		Phone.frames(5);
		assertEquals(0x182848, Phone.pixel(5, 5));
		assertEquals(true, Phone.flag("alowRun"));
		Phone.key(-7);
		assertEquals(false, Phone.flag("alowRun"));
		Thread.sleep(200);
		assertTrue(links.isEmpty());
	}
}
