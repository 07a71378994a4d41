/*
 * Loads the agent registry's current agent list into the main frame's agent combo box model each
 * time it is refreshed.
 */
package unnamed;

final class AgentComboRefresher implements Refreshable {
    private MainFrame frame;

    AgentComboRefresher(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public final void refresh() {
        frame.agentiiComboModel.setItems(AgentRegistry.getInstance().getAgents());
    }
}
