// Stand-in for Forge's Fluid: only what the mod uses.
package net.minecraftforge.fluids;

public class Fluid {
	protected final String fluidName;
	protected String unlocalizedName;
	protected int luminosity;
	protected int density = 1000;
	protected int temperature = 295;
	protected int viscosity = 1000;
	protected boolean isGaseous;

	public Fluid(String fluidName) {
		// Lowercases with the default locale, while Forge uses Locale.ENGLISH, so names can differ
		// under locales such as Turkish.
		this.fluidName = fluidName.toLowerCase();
		this.unlocalizedName = fluidName;
	}

	public Fluid setUnlocalizedName(String name) {
		this.unlocalizedName = name;
		return this;
	}

	public Fluid setLuminosity(int luminosity) {
		this.luminosity = luminosity;
		return this;
	}

	public Fluid setDensity(int density) {
		this.density = density;
		return this;
	}

	public Fluid setTemperature(int temperature) {
		this.temperature = temperature;
		return this;
	}

	public Fluid setViscosity(int viscosity) {
		this.viscosity = viscosity;
		return this;
	}

	public Fluid setGaseous(boolean isGaseous) {
		this.isGaseous = isGaseous;
		return this;
	}

	public final String getName() {
		return fluidName;
	}

	public String getUnlocalizedName() {
		return "fluid." + unlocalizedName;
	}

	public int getDensity() {
		return density;
	}
}
