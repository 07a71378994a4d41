/*
 * When triggered, removes the order row at its index from the panel and from the frame's order,
 * then refreshes the order view and recomputes the totals.
 */
package unnamed;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;

final class OrderItemListener implements ActionListener {

    private JPanel panel;
    private int index;
    private MainFrame frame;

    OrderItemListener(MainFrame frame, JPanel panel, int index) {
        this.frame = frame;
        this.panel = panel;
        // The index is fixed when the listener is built and is not changed afterwards.
        this.index = index;
    }

    @Override
    public final void actionPerformed(ActionEvent evt) {
        OrderHelper.removeRow(panel, frame.order, index);
        frame.refreshOrderView();
        frame.updateOrderTotals();
    }

}
