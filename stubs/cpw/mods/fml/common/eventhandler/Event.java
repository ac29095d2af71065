// Stand-in for FML's Event: only what the mod uses.
package cpw.mods.fml.common.eventhandler;


public class Event {
	public enum Result { DENY, DEFAULT, ALLOW }

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCanceled() { return canceled; }

	public void setCanceled(boolean cancel) { canceled = cancel; }

	public Result getResult() { return result; }

	public void setResult(Result value) { result = value; }
}
