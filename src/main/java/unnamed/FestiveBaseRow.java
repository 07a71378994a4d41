/*
 * Holds one product line's quantity and prices, and recalculate derives exact and rounded cost,
 * sale and profit totals plus per-unit and per-pack values from them. Callers set the public
 * inputs and unitsPerPack, then call recalculate before reading any derived field.
 */
package unnamed;

public class FestiveBaseRow {
	
	public int rowId;
	
	public String label;

	public double quantity;

	public double roundedQuantity;
	
	public double costPrice;

	public double totalCost;
	
	public double salePrice;
	
	public double totalSale;
	
	
	public double profit;

	public double roundedCost;
	
	public double roundedSale;
	
	public double roundedProfit;
	
	protected double unitsPerPack;
	
	public final double getUnitsPerPack() {
		return unitsPerPack;
	}

	public final void setUnitsPerPack(double d) {
		unitsPerPack = d;
	}

	protected double profitPerUnit;
	
	public final double getProfitPerUnit() {
		return profitPerUnit;
	}
	
	public final double getCostPerPack() {
		return costPerPack;
	}

	protected double costPerPack;

	public double netProfit;
	
	
	public void recalculate() {
		// Quantity is rounded to three decimals, and only the rounded totals use this value, so
		// they can differ slightly from the exact ones.
		roundedQuantity = RoundingUtil.round(quantity, 3);
		
		// VALOARE = CANTITATE * PRET
		totalCost = quantity * costPrice;
		totalSale = quantity * salePrice;
		
		profit = totalSale - totalCost;
		
		roundedCost = roundedQuantity * costPrice;
		roundedSale = roundedQuantity * salePrice;
		
		// Example: quantity 2.0004, cost 10 and sale 15 give rounded quantity 2.0, rounded cost
		// 20, rounded sale 30 and rounded profit 10. The next step divides by unitsPerPack, so a
		// zero there gives Infinity or NaN as a double.
		roundedProfit = roundedSale - roundedCost;
		
		// profit pe unitate
		profitPerUnit = roundedProfit / unitsPerPack;
		
		// VALOARE spre 1 = PRET unitate de inventar * UNITATI
		costPerPack = costPrice * unitsPerPack;
		
		// valoarea pe spre
		netProfit = roundedProfit - costPerPack;
	}
	
}
