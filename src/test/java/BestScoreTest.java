import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

/**
 * Job 14: menu 2 shows the best score; it goes into the record store "dycxj" and a newly started
 * game loads it. A later game with a lower score leaves it standing.
 */
public class BestScoreTest {

	@Test
	public void theBestScoreIsShownSavedAndLoadedAtStart() throws Exception {
		C c = Phone.toMenu();
		c.getScore(1200);
		c.makeNewGame();
		c.getScore(300);
		Phone.set("gameAlive", Boolean.FALSE);
		Phone.set("drawPoint", Integer.valueOf(1));
		Phone.key(-2);
		Phone.key(-5);
		assertEquals(18, Phone.screen());
		Phone.frame();
		assertEquals(1200, Phone.num("savedHiScore"));

		RecordStore store = RecordStore.openRecordStore("dycxj", false);
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
		assertEquals(1200, in.readInt());
		assertEquals(1, store.getNumRecords());
		store.closeRecordStore();
		Phone.key(-7);
		assertEquals(16, Phone.screen());

		Phone.c = new C(Phone.midlet);
		assertEquals(1200, Phone.num("savedHiScore"));
	}
}
