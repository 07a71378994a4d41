/*
 * Asks the user for a comment about the client selected in the main frame. When
 * Validators.correctString accepts the input, it stores the comment under that client's id,
 * prefixed with the current date and time.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;

import javax.swing.JOptionPane;

import ro.ixsanix.utils.Client;
import ro.deversoft.utils.noarch.Formatters;
import ro.deversoft.utils.noarch.Validators;

final 
class ClientCommentListener implements ActionListener {

	private MainFrame frame;
	
	ClientCommentListener(MainFrame frame) {
		this.frame = frame;
	}

	@Override
	public final void actionPerformed(ActionEvent evt) {
		String value;
		if (Validators.correctString(value = JOptionPane.showInputDialog(WindowHolder.mainWindow, "Comentariu despre client", ""))) {
			Client client = (Client) frame.clienti.getSelectedItem();
			String ts = Formatters.DATE_AND_TIME_FORMAT.format(new Date());
			// The stored text has the form "timestamp: comment", using the shared date-and-time
			// format.
			CommentStore.getInstance().addComment(ts + ": " + value, client.getId());
		}
	}
	
}
