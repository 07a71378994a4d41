/*
 * Adds a member to the owner view's waiter team, after a login when config.requireAuthForTeam is
 * set. The user picks an operator. If the current waiter is already a team, its comma-separated
 * memberIds are parsed and the pick is appended; otherwise a two-member team of the pick and the
 * current waiter is built. In both cases the id from WaiterManager.createTeam becomes the view's
 * waiter, is stored on the order through owner.logic, and is redisplayed with showTable.
 */
package unnamed;

import ro.ixsanix.restaurant.logic.RestLogic;
import ro.deversoft.utils.noarch.Validators;

final class AssignTeamMemberListener implements java.awt.event.ActionListener {

    private OrderView owner;
    private java.awt.Component component;

    AssignTeamMemberListener(OrderView owner, java.awt.Component component) {

        this.owner = owner;
        this.component = component;

    }

    public final void actionPerformed(java.awt.event.ActionEvent e) {

        Waiter waiter = null;
        if (owner.config.requireAuthForTeam) {
            waiter = WaiterManager.getInstance().login(
                    WindowHolder.mainFrame,
                    AppSession.getInstance().loginMode);
        }
        if (waiter != null || !owner.config.requireAuthForTeam) {
            int selected;
            java.util.Vector items;

            OrderView.refreshWaiters(owner);
            items = RestLogic.getOperators();
            selected = new ItemSelector(items).selected;
            // A selection of zero or below counts as no choice and ends the action.
            if (selected <= 0) {
                return;
            }

            if (WaiterManager.getInstance().isTeam(owner.waiter.id)) {
                // the team's member ids are stored as a comma separated list
                java.util.Vector parts = NumberParser.split(
                        WaiterManager.getInstance().getWaiter(owner.waiter.id).memberIds, ',');
                items = new java.util.Vector();
                // Parts that fail correctInteger are dropped, so parts "3", "x", "7" give the list
                // [3, 7].
                for (int i = 0; i < parts.size(); i++) {
                    String part = (String) parts.elementAt(i);
                    if (Validators.correctInteger(part)) {
                        items.add(Integer.valueOf(part));
                    }
                }
                // The int selected is autoboxed to Integer, matching the Integer values added
                // above, so a member already in the team is rejected.
                if (items.contains(selected)) {
                    DialogUtils.showWarning(component, "Echipa contine deja acest membru", Labels.nuPotContinua);
                    return;
                }

                items.add(selected);
                // createTeam receives the existing members plus the new one, and its returned id
                // replaces selected from here on.
                selected = WaiterManager.getInstance().createTeam(items);
                owner.waiter = WaiterManager.getInstance().getWaiter(selected);
                owner.logic.setWaiter(selected, owner.order);
                owner.showTable(owner.table,
                        owner.waiter,
                        owner.order);

                return;
            }

            items = new java.util.Vector();
            // A team made of the current waiter twice is refused.
            if (selected == owner.waiter.id) {
                DialogUtils.showWarning(component, "Alegeti alt membru al echipei", Labels.nuPotContinua);
                return;
            }

            // The new team lists the picked operator first and the current waiter second.
            items.add(selected);
            items.add(owner.waiter.id);

            selected = WaiterManager.getInstance().createTeam(items);
            owner.waiter = WaiterManager.getInstance().getWaiter(selected);
            owner.logic.setWaiter(selected, owner.order);

            owner.showTable(owner.table,
                    owner.waiter,
                    owner.order);
        }
    }
}
