/*
 * Contract for entities exposing an integer swell state, a per-render-tick flash intensity and a
 * powered flag.
 */
package alvaren.entities.baseEntities;

public interface IEntitySwell
{
    public int getCreeperState();

    public void setCreeperState(int value);

    public float getCreeperFlashIntensity(float renderTick);

    public boolean getPowered();
}
