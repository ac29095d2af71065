/*
 * Per-player pair of boolean flags, stored by name in alvarenMethods.
 */
package alvaren.lib;

public class alvaRenPlayerInfo
{
	public boolean batAttacking;
	public boolean jumpPending;
	public void alvaRenPlayerInfo()
	{
		batAttacking = false;
		jumpPending = false;
	}
	
}
