/*
 * Double-buffered Panel that centres an optional background image and paints its child components
 * over it. paint draws everything into an offscreen image and then copies that image to the screen
 * in one step. update skips the default clear to avoid flicker, and invalidate discards the buffer
 * so that the next paint creates one at the current size.
 */
package org.obnolix.awt;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Panel;

public final class ImagePanel extends Panel {
	// ////////////////////////////////////////////////////////////////////////////////////
	//
	// Panel with an background image
	//
	// ////////////////////////////////////////////////////////////////////////////////////

	Image offscreen; 
	Image backgrnd;  
	int w,h;
	
	public ImagePanel() 
	{
		this(null);
	}

	public ImagePanel(Image image) 
	{
		backgrnd = image;
	}

	public void invalidate() 
	{
		super.invalidate();
		// Dropping the buffer here is what makes paint build a new one that matches a resized
		// panel.
		offscreen = null;
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) 
	{

		// Setup backbuffer if necessary
		if (offscreen == null) 
		{
			offscreen = createImage(getSize().width, getSize().height);
		}

		w = getSize().width;				
		h = getSize().height;
		Graphics og = offscreen.getGraphics();
		og.setClip(0, 0, w, h);

		if (backgrnd != null)
		{
			// An image larger than the panel gets a negative offset and is cropped evenly on both
			// sides; 300 wide in a 200-wide panel gives x = -50.
			int x = (w - backgrnd.getWidth(this)) / 2;
			int y = (h - backgrnd.getHeight(this)) / 2;

			og.drawImage(backgrnd, x, y, this); // Draw to backbuffer
		}
		// Children are painted into the buffer, so they land over the background before the single
		// copy to the screen.
		super.paint(og);
		og.dispose();
		g.drawImage(offscreen,0, 0, this);

	}

}
