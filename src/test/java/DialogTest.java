/*
 * Opens a new game with left soft and steps through eventW0, checking for each entry its index,
 * its speaker taken from the first character and its text after the two-character prefix.
 * Alternating 5 and the centre key checks that either advances.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** Job 4: the new game's dialog, entry by entry with its speaker, then play. */
public class DialogTest {

	@Test
	public void newGameDialogShowsEachEntryWithItsSpeakerThenPlays() throws Exception {
		C c = Phone.toMenu();
		Phone.key(-6);
		assertEquals(15, Phone.screen());
		String[] script = (String[]) Phone.get("eventW0");
		for (int i = 0; i < script.length; i++) {
			Phone.frame();
			assertEquals(i, Phone.num("i_Dialog_flag"));
			assertEquals(script[i].charAt(0) - '0', ((Byte) Phone.get("dialogCharacterID")).intValue());
			assertEquals(script[i].substring(2), Phone.get("sb_Dialog_Words").toString());
			Phone.key(i % 2 == 0 ? Canvas.KEY_NUM5 : -5);
		}
		assertEquals(8, Phone.screen());
		assertEquals(0, Phone.num("i_Dialog_flag"));
		// The leading '1' of the first entry becomes speaker byte 1.
		assertEquals(1, c.parseWords(script).i_characterID[0]);
	}
}
