/*
 * Adds up the amounts of its source entries into a total quantity and derives exact and rounded
 * cost, sale and profit values from that total. recalculate casts every element of entries to
 * FestiveTabel1Entry, so the vector must hold only those.
 */
package unnamed;

import java.util.Vector;

public final 
class FestiveRow {
	
	public int rowId;
	
	public String label;
	
	public double salePrice;

	public double costPrice;
	
	public double totalCost;

	public double totalSale;

	/**
	 * Ultima valoare de profit
	 */
	public double profit;
	
	public Vector entries;
	
	public double total;
	
	public double roundedTotal;

	public double roundedCost;

	public double roundedSale;

	public double roundedProfit;

	public final void recalculate() {
		double tot = 0;
		for (int i = 0; i < entries.size(); i++) {
			FestiveTabel1Entry e = (FestiveTabel1Entry) entries.elementAt(i);
			tot += e.amount;
		}
		// An empty entries vector gives a total of 0, so every derived value is 0 too.
		total = tot;
		roundedTotal = RoundingUtil.round(total, 3);
		
		totalCost = total * costPrice;
		totalSale = total * salePrice;
		profit = totalSale - totalCost;
		
		roundedCost = roundedTotal * costPrice;
		roundedSale = roundedTotal * salePrice;
		roundedProfit = roundedSale - roundedCost;
	}
	
}
