/*
 * Carries a yaw and an entity ID between sides, sent as two consecutive ints. When the client
 * receives it, the nested Handler gets the local player through alvarenBase.proxy, scans that
 * player's entity list and passes the yaw to setMovingXZ on a matching EntityPlayerDecoy.
 */
package alvaren.netty_network.messages;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import java.util.Iterator;
import java.util.List;

import alvaren.entities.EntityPlayerDecoy;
import alvaren.alvarenBase;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class yawMessage implements IMessage{

	protected int yaw;
	protected int entityID;
	
	/**
	 * The network layer needs this no-argument form: it builds an empty message and then fills it
	 * with fromBytes.
	 */
	public yawMessage()
	{
	}
	
	public yawMessage(float yaw, int ID) {
		// The cast truncates toward zero, so 45.9F becomes 45 and -10.7F becomes -10.
		this.yaw = (int)yaw;
		this.entityID = ID;
	}

	@Override
    public void fromBytes(ByteBuf buffer) {
        // Reads in the same order toBytes writes. Swapping either pair would mix up yaw and ID.
        this.yaw = buffer.readInt();
        this.entityID = buffer.readInt();
    }

    @Override
    public void toBytes(ByteBuf buffer) {
        buffer.writeInt(this.yaw);
        buffer.writeInt(this.entityID);
    }
    
    public static class Handler implements IMessageHandler<yawMessage, IMessage>
    {
        @Override
    	public IMessage onMessage(yawMessage message, MessageContext ctx) {
        	
        	EntityPlayer player = alvarenBase.proxy.getPlayerFromMessageContext(ctx);
            
        	switch (ctx.side){
            
        	case CLIENT:
        	
        	List entities = player.field_70170_p.func_72910_y();
        	Iterator iterator = entities.iterator();
        	// The loop does not stop at a match, so every entity with this ID that is a decoy is
        	// updated. Matching entities of other types are ignored.
        	while(iterator.hasNext())
        	{
        		Entity entity = (Entity)iterator.next();
        		if (entity.func_145782_y() == message.entityID)
        		{
        			if (entity instanceof EntityPlayerDecoy)
        			{
        				((EntityPlayerDecoy)entity).setMovingXZ(message.yaw);	
        			}
        		}
        	}
        	break;
        	// Receiving this on the server does nothing. Returning null below means no reply is
        	// sent.
        	case SERVER:
        	default:
        		break;
        	}
			return null;
    
        }
    }
}
