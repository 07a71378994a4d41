/*
 * Extends the base row with profit per pack and net profit per pack, computed after the base
 * values.
 */
package unnamed;

public final 
class FestiveTabel3Row extends FestiveBaseRow {
	
	public double profitPerPack;
	
	public double netProfitPerPack;
	
	
	@Override
	public final void recalculate() {
		super.recalculate();
		
		// When unitsPerPack is nonzero this gives back roundedProfit.
		profitPerPack = profitPerUnit * unitsPerPack;
		netProfitPerPack = profitPerPack - costPerPack;
	}
	
}
