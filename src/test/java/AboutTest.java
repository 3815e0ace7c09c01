import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Job 16: menu 6 shows the developer's details; right soft returns. */
public class AboutTest {

	@Test
	public void aboutShowsAndRightSoftReturns() throws Exception {
		Phone.menuItem(6);
		assertEquals(3, Phone.screen());
		Phone.frame();
		assertEquals(0x182848, Phone.pixel(120, 300));
		Phone.key(-7);
		assertEquals(16, Phone.screen());
		assertEquals(6, Phone.num("drawPoint"));
	}
}
