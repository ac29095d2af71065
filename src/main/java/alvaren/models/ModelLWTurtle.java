package alvaren.models;

import net.minecraft.client.model.ModelBase;

public class ModelLWTurtle extends ModelBase
{	
	/**
	 * No parts are created, so this model has nothing of its own to draw.
	 */
	public ModelLWTurtle()
	{
		
	}
	
}
