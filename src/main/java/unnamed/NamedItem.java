/*
 * Pairs a number with a name; toString returns only the name, so any component that renders
 * toString shows the name.
 */
package unnamed;

final public 
class NamedItem {
	
	public int number;
	
	public String name;
	
	
	@Override
	public final String toString() {
		return name;
	}
	
}
