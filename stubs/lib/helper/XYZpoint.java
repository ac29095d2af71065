// Replacement for the maker's XYZpoint: a block position with its exact coordinates.
package lib.helper;

public class XYZpoint {
	public int posX;
	public int posY;
	public int posZ;
	public double fX;
	public double fY;
	public double fZ;

	public XYZpoint() {
	}

	public XYZpoint(int x, int y, int z) {
		set(x, y, z);
	}

	public XYZpoint(double x, double y, double z) {
		this.fX = x;
		this.fY = y;
		this.fZ = z;
		this.posX = (int) Math.floor(x);
		this.posY = (int) Math.floor(y);
		this.posZ = (int) Math.floor(z);
	}

	/** Sets the block position; the exact coordinates become the same numbers. */
	public void set(int x, int y, int z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
		this.fX = x;
		this.fY = y;
		this.fZ = z;
	}
}
