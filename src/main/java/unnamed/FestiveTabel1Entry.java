package unnamed;

public final 
class FestiveTabel1Entry {
	
	/**
	 * Source id; FestiveTabel1Model passes it to the amount statements.
	 */
	public int rowId;
	
	/**
	 * Cantitatea intrata din sursa data de {@link #rowId}
	 */
	public double amount;
	
}
