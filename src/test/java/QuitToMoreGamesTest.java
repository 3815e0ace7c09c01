import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Job 18's other answer: 确定 on the page after 是 hands over the link and ends. */
public class QuitToMoreGamesTest {

	@Test
	public void confirmOnThePageHandsOverTheLinkAndEnds() throws Exception {
		List links = Phone.links();
		Phone.menuItem(7);
		Phone.key(-6);
		Phone.set("alowRun", Boolean.TRUE);
		Phone.frame();
		Phone.key(-5);
		Phone.awaitLink(links);
		assertEquals(Collections.singletonList("http://portal.gamesite.example/gamecms/go/jpgd"), links);
		assertEquals(false, Phone.flag("alowRun"));
	}
}
