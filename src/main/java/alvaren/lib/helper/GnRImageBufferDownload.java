/*
 * Image buffer hook that returns each downloaded image unchanged and does nothing in its
 * completion callback.
 */
package alvaren.lib.helper;

import java.awt.image.BufferedImage;

import net.minecraft.client.renderer.IImageBuffer;

/**
 *  IImageBuffer implementation for downloading the images
 *
 */
public class GnRImageBufferDownload implements IImageBuffer
{
    public BufferedImage func_78432_a(BufferedImage vBufferedImage)
    {
    	return vBufferedImage;
    }

    public void func_152634_a()
    {;}
}
