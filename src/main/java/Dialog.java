/**
 * One dialog script as parseWords builds it: for each entry, the speaker number in i_characterID
 * and the text in str_Dialogs, at the same index.
 */
public class Dialog {

	byte[] i_characterID;
	String[] str_Dialogs;

	public Dialog(int n) {
		i_characterID = new byte[n];
		str_Dialogs = new String[n];
	}

	/**
	 * The number of entries.
	 */
	public int length() {
		return str_Dialogs.length;
	}
}
