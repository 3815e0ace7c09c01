import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 2: any key on the title opens the main menu. */
public class TitleToMenuTest {

	@Test
	public void anyKeyOnTheTitleOpensTheMainMenu() throws Exception {
		Phone.startStepped();
		Phone.until(2, 400);
		Phone.frames(30);
		assertEquals(2, Phone.screen());
		Phone.key(-4);
		Phone.frame();
		assertEquals(16, Phone.screen());
		assertEquals(false, Phone.flag("gameAlive"));
	}
}
