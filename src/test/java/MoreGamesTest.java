import static org.junit.Assert.assertEquals;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Job 17: menu 3 hands the link to the phone's platformRequest, then the MIDlet ends. */
public class MoreGamesTest {

	@Test
	public void moreGamesHandsOverTheLinkAndEnds() throws Exception {
		List links = Phone.links();
		Phone.menuItem(3);
		assertEquals(22, Phone.screen());
		Phone.set("alowRun", Boolean.TRUE);
		Phone.paint();
		Phone.awaitLink(links);
		assertEquals(Collections.singletonList("http://portal.gamesite.example/gamecms/go/jpgd"), links);
		assertEquals(false, Phone.flag("alowRun"));
		assertEquals(0, Phone.num("ent"));
	}
}
