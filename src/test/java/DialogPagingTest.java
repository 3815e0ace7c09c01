/*
 * Replaces the dialog with a 300-character first entry and a short second one, and checks that 5
 * pages through the first entry before i_Dialog_flag moves on. remainDialogLength counts what is
 * still unshown, so the text shown after a page turn is the last rest characters of the entry.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The dialog paging that job 4 rests on: a long entry shows its rest before the next entry. */
public class DialogPagingTest {

	@Test
	public void aLongEntryShowsItsRestBeforeTheNextEntry() throws Exception {
		C c = Phone.toMenu();
		Phone.key(Canvas.KEY_NUM5);
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < 30; i++) {
			text.append("一二三四五六七八九十");
		}
		// Each entry is the speaker digit, a full-width colon, then the text.
		Phone.set("D_dialog", c.parseWords(new String[] { "2：" + text, "1：好" }));
		c.init_Dialog_words(0, (Dialog) Phone.get("D_dialog"));
		Phone.frame();
		int rest = Phone.num("remainDialogLength");
		assertTrue(rest > 0 && rest < text.length());

		Phone.key(Canvas.KEY_NUM5);
		assertEquals(text.substring(text.length() - rest), Phone.get("sb_Dialog_Words").toString());
		assertEquals(0, Phone.num("i_Dialog_flag"));
		for (Phone.frame(); Phone.num("remainDialogLength") > 0; Phone.frame()) {
			Phone.key(Canvas.KEY_NUM5);
			assertEquals(0, Phone.num("i_Dialog_flag"));
		}
		// With nothing left, 5 moves to entry 1; after it the script ends and play starts on
		// screen 8.
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(1, Phone.num("i_Dialog_flag"));
		assertEquals("好", Phone.get("sb_Dialog_Words").toString());
		Phone.frame();
		Phone.key(Canvas.KEY_NUM5);
		assertEquals(8, Phone.screen());
	}
}
