package unnamed;

public final 
class FestiveTabel1Entry {
	
	/**
	 * Source id; FestiveTabel1Model passes it to the amount statements.
	 */
	public int sourceId;
	
	/**
	 * Cantitatea intrata din sursa data de {@link #sourceId}
	 */
	public double amount;
	
}
